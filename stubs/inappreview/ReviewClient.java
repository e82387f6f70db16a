// Stand-in for the Play Core in-app review client; not the real library.
package inappreview;

import android.content.Context;

import logging.PlayLogger;

public class ReviewClient {
    public static final PlayLogger LOGGER = new PlayLogger("ReviewService");

    public final String packageName;
    public final ReviewService service;

    public ReviewClient(Context context) {
        packageName = context.getPackageName();
        service = null; // no Play Store on this machine
    }
}
