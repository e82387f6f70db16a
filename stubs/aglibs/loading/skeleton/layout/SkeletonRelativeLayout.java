// Stand-in for the skeleton-loading layout library; not the real library.
package aglibs.loading.skeleton.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/** A RelativeLayout that can cover its content with a grey placeholder while it loads. */
public class SkeletonRelativeLayout extends RelativeLayout {
    private final View placeholder;

    public SkeletonRelativeLayout(Context context) {
        this(context, null);
    }

    public SkeletonRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        placeholder = new View(context);
        placeholder.setBackgroundColor(0xFFE0E0E0);
    }

    /** Hides the placeholder. */
    public void a() {
        removeView(placeholder);
    }

    /** Shows the placeholder over the content. */
    public void b() {
        if (placeholder.getParent() == null) {
            addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        placeholder.bringToFront();
    }
}
