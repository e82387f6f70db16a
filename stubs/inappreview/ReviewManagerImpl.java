// Stand-in for the Play Core ReviewManager; not the real library.
package inappreview;

public class ReviewManagerImpl {
    public final ReviewClient client;

    public ReviewManagerImpl(ReviewClient client) {
        this.client = client;
    }
}
