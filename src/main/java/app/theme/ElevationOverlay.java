/*
 * Tints surface-colored values according to elevation: the constructor reads an enable flag, three
 * theme colors and the display density once, and compositeOverlay uses them to blend each color it
 * is given.
 */
package app.theme;

import androidx.core.graphics.ColorUtils;

import app.events2.AndroidUiUtils;

import android.content.Context;
import android.graphics.Color;

import com.google.android.gms.internal.measurement.C1_2;

public final class ElevationOverlay {
    public static final int OVERLAY_ALPHA_FACTOR;
    public final boolean enabled;
    public final float density;
    public final int overlayColor;
    public final int primaryColor;
    public final int surfaceColor;

    static {
        // Math.round(5.1000000000000005) gives 5, the alpha applied to the overlay color.
        OVERLAY_ALPHA_FACTOR = (int) Math.round(5.1000000000000005);
    }

    public ElevationOverlay(final Context context) {
        final boolean resolveBooleanAttr = AndroidUiUtils.resolveBooleanAttr(context, 2130969081, false);
        final int primary = C1_2.d(context, 2130969080, 0);
        final int overlay = C1_2.d(context, 2130969079, 0);
        final int surface = C1_2.d(context, 2130968933, 0);
        final float density = context.getResources().getDisplayMetrics().density;
        this.enabled = resolveBooleanAttr;
        this.primaryColor = primary;
        this.overlayColor = overlay;
        this.surfaceColor = surface;
        this.density = density;
    }

    // Blends the overlay into a surface-colored value; the blend fraction grows with the elevation.
    public final int compositeOverlay(int color, final float elevation) {
        // Any color comes back unchanged while disabled, and so does any color whose opaque form
        // differs from surfaceColor.
        if (!this.enabled || ColorUtils.setAlphaComponent(color, 255) != this.surfaceColor) return color;
        final float density = this.density;
        float min;
        if (density <= 0.0f || elevation <= 0.0f) {
            min = 0.0f;
        } else {
            // The fraction rises with the logarithm of elevation over density and is capped at 1;
            // for elevation 8 and density 2, ln(5)≈1.609, times 4.5 plus 2 gives 9.24, so the
            // fraction is 0.0924.
            min = Math.min(((float) Math.log1p(elevation / density) * 4.5f + 2.0f) / 100.0f, 1.0f);
        }
        final int alpha = Color.alpha(color);
        final int opaqueColor = ColorUtils.setAlphaComponent(color, 255);
        int blended = C1_2.i(opaqueColor, min, this.primaryColor);
        if (min > 0.0f) {
            if (this.overlayColor != 0) {
                blended = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(this.overlayColor, ElevationOverlay.OVERLAY_ALPHA_FACTOR), blended);
            }
        }
        // The blend works on the opaque color, and the caller's original alpha is restored at the
        // end.
        color = ColorUtils.setAlphaComponent(blended, alpha);
        return color;
    }
}
