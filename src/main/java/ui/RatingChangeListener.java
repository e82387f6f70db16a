/*
 * Forwards every rating-bar change on the connected screen to the activity's in-app review
 * request; the listener itself ignores the rating and fromUser values.
 */
package ui;

import android.widget.RatingBar;

import de.lormerix.vpn.AgentActivity.ConnectActivity;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final ConnectActivity activity;

    public RatingChangeListener(ConnectActivity connectActivity) {
        activity = connectActivity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        activity.requestInAppReview();
    }
}
