/*
 * Dialog button action that opens the given URL with a view intent through the application
 * context, then finishes the given activity.
 */
package app.ads;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import crypto.StringCipher;

import de.lormerix.vpn.MyApplication;

public final class OpenLinkClickListener implements DialogInterface.OnClickListener {
    public final String url;

    public final String packageName;

    public final Activity activity;

    public OpenLinkClickListener(String url, String packageName, Activity activity) {
        this.url = url;
        this.packageName = packageName;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        try {
            Intent intent = new Intent(StringCipher.decode("YW5kcm9pZC5pbnRlbnQuYWN0aW9uLlZJRVc="));
            intent.setData(Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // With an empty package name, any app that can handle the URL may open it. A non-empty
            // name limits the intent to that app.
            if (!packageName.isEmpty()) {
                intent.setPackage(packageName);
            }
            intent.setFlags(Integer.parseInt(StringCipher.decode("MjY4NDM1NDU2")));
            // The application context is used for the launch, so the activity can be finished
            // right after.
            MyApplication.appContext.startActivity(intent);

            activity.finish();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }
}
