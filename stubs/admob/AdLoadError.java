// Stand-in for the ad SDK's LoadAdError as the rewarded callbacks see it; not the real SDK.
package admob;

public class AdLoadError extends q3.k_2 {
    public final String message;

    public AdLoadError(int code, String message, String domain) {
        super(code, message, domain);
        this.message = message;
    }
}
