/*
 * Exposes one shared dialog click listener whose only action is to dismiss the dialog it was
 * attached to.
 */
package app.ads;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener instance = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
