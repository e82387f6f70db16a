// Stand-in for the ad SDK's JSON event target interface; not the real SDK.
package y4;

import java.util.Map;

import org.json.JSONObject;

public interface av {
    void J(String event, JSONObject json);

    void d(String event, Map map);
}
