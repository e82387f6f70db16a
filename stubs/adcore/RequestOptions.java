// Stand-in for the ad SDK's rewarded request builder; not the real SDK.
package adcore;

import java.util.ArrayList;
import java.util.List;

public class RequestOptions {
    public final List<String> testDeviceIds = new ArrayList<>();
}
