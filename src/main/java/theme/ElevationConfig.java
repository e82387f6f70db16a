package theme;

import android.content.Context;

import de.lormerix.vpn.R;

import attributes.AttributeResolver;

import theme.ThemeColors;

public class ElevationConfig {
    public final boolean overlayEnabled;
    public final int overlayColor;
    public final int surfaceColor;
    public final float density;

    public ElevationConfig(Context context) {
        overlayEnabled = AttributeResolver.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        overlayColor = ThemeColors.getColor(context, R.attr.elevationOverlayColor, 0);
        surfaceColor = ThemeColors.getColor(context, R.attr.colorSurface, 0);
        this.density = context.getResources().getDisplayMetrics().density;
    }
}
