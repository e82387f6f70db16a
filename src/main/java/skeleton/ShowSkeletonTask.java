/*
 * A Runnable that makes the given skeleton layout visible and then calls its b. MainActivity posts
 * it to the view so it runs on the main thread.
 */
package skeleton;

import android.view.View;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

/**
 * Shows the skeleton placeholder while the native ad loads.
 */
public final class ShowSkeletonTask implements Runnable {
    public final SkeletonRelativeLayout layout;

    public ShowSkeletonTask(SkeletonRelativeLayout skeletonLayout) {
        layout = skeletonLayout;
    }

    @Override
    public void run() {
        layout.setVisibility(View.VISIBLE);
        layout.b();
    }
}
