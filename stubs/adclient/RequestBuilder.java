// Stand-in for the ad SDK's native AdRequest builder; not the real SDK.
package adclient;

import java.util.ArrayList;
import java.util.List;

public class RequestBuilder {
    public final List<String> testDeviceIds = new ArrayList<>();
}
