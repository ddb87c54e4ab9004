package anim.util;

import android.content.res.Resources;

/**
 * Stand-in for the animation library's internal scale helper: the screen's density, by which
 * values given in dp are scaled.
 */
public final class ScaleUtils {

    private ScaleUtils() {
    }

    public static float scale() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
