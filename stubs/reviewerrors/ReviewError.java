// Stand-in for the Play Core ReviewException; not the real library.
package reviewerrors;

public class ReviewError extends Exception {
    public final int errorCode;

    public ReviewError(int errorCode, int kind) {
        super("Review request failed, error code " + errorCode);
        this.errorCode = errorCode;
    }
}
