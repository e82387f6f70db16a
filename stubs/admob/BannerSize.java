// Stand-in for the ad SDK's AdSize; not the real SDK.
package admob;

public class BannerSize {
    public static final BannerSize STANDARD = new BannerSize(320, 50);

    public final int widthDp;
    public final int heightDp;

    public BannerSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }
}
