// Stand-in for the ad SDK's internal JSON event target (the ad web view); not the real SDK.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.webkit.WebView;

import java.util.Map;

import org.json.JSONObject;

import y4.av;
import y4.c11;
import y4.f11;

public class c2_2 extends WebView implements av {
    public c2_2(Context context) {
        super(context);
    }

    /** Delivers the event to the page as a JavaScript call: adEvent("event", {json}); */
    @Override
    public void J(String event, JSONObject json) {
        evaluateJavascript("adEvent(" + JSONObject.quote(event) + ", " + json + ");", null);
    }

    @Override
    public void d(String event, Map map) {
        J(event, new JSONObject(map));
    }

    public void v0(c11 configuration, f11 info) {
    }
}
