// Stand-in for the ad SDK's video-lifecycle callbacks wrapper; not the real SDK.
package y4;

import com.google.android.gms.ads.VideoController;

public class un {
    public final VideoController.VideoLifecycleCallbacks a;

    public un(VideoController.VideoLifecycleCallbacks callbacks) {
        this.a = callbacks;
    }
}
