/*
 * Resolves a theme color attribute, falling back to defaultColor when the attribute is missing or
 * is not a color.
 */
package theme;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeColors {

    public static int getColor(Context context, int attr, int defaultColor) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return defaultColor;
        }
        // A resource reference is looked up through the theme, so themed colors resolve; inline
        // color values are taken from data.
        if (value.resourceId != 0) {
            return context.getResources().getColor(value.resourceId, context.getTheme());
        }
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return defaultColor;
    }
}
