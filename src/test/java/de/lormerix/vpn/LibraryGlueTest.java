/*
 * Checks three library hookups in one test against the shared application context. A notification
 * posted through AppSettingsHelper must land on the expected channel with the given title and
 * text. A MessengerIpcClient request with an empty Bundle must surface as an IOException. A
 * Dispatcher must report an error to its view as one JavaScript call.
 */
package de.lormerix.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.ads.AppSettingsHelper;

import com.google.android.gms.internal.ads.c2_2;

import de.lormerix.vpn.AgentActivity.MainActivity;

import java.io.IOException;

import messaging.BundleResponseParser;
import messaging.Dispatcher;
import messaging.MessengerIpcClient;
import messaging.Request;

import org.junit.Test;

public class LibraryGlueTest extends AppTestBase {

    @Test
    public void notificationIpcAndAdEventsWork() throws Exception {
        AppSettingsHelper.showNotification(true, "Connected", "Tap to open", new Intent(MyApplication.appContext, MainActivity.class));
        NotificationManager manager = (NotificationManager) MyApplication.appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // The shadow manager returns null for an id that was never posted, so a different id in
        // showNotification fails here with a NullPointerException rather than a clear assertion.
        Notification notification = shadowOf(manager).getNotification(2114);
        assertEquals("channel-72254", notification.getChannelId());
        assertEquals("Connected", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Tap to open", notification.extras.getString(Notification.EXTRA_TEXT));

        try {
            BundleResponseParser.instance.f(MessengerIpcClient.getInstance(MyApplication.appContext).enqueue(new Request<>(new Bundle())));
            fail();
        } catch (IOException e) {
            assertEquals("SERVICE_NOT_AVAILABLE", e.getMessage());
        }

        c2_2 view = new c2_2(MyApplication.appContext);
        new Dispatcher(view, "expand").dispatchError("boom");
        // The comparison is on the exact text, so the key order (message, then action) and the
        // trailing semicolon must stay as they are.
        assertEquals("adEvent(\"onError\", {\"message\":\"boom\",\"action\":\"expand\"});", shadowOf(view).getLastEvaluatedJavascript());
    }
}
