/*
 * Immutable settings for a zoom transform: a target scale, an optional pan target, optional scale
 * bounds, and flags. The pan target is given either as an absolute point or as a scaled point, and
 * the constructor rejects a config that sets both.
 */
package app.animation2;

import com.otaliastudios.zoom.AbsolutePoint;
import app.zoom.ScaledPoint;

public final class TransformConfig {
    public static final int VERSION = 0;
    public final boolean animated;
    public final boolean centered;
    public final boolean enabled;
    /**
     * True when exactly one pan form is given. For example, pan set with scaledPan null gives
     * true, and both null gives false.
     */
    public final boolean hasPanTarget;
    public final Float maxScale;
    public final Float minScale;
    public final AbsolutePoint pan;
    public final float scale;
    public final ScaledPoint scaledPan;
    public final boolean usePan;

    public TransformConfig(float scale, boolean usePan, AbsolutePoint panPoint, ScaledPoint scaledPoint, boolean centered, boolean animated, Float minScale, Float maxScale, boolean enabled) {
        this.scale = scale;
        this.usePan = usePan;
        this.pan = panPoint;
        this.scaledPan = scaledPoint;
        this.centered = centered;
        this.animated = animated;
        this.minScale = minScale;
        this.maxScale = maxScale;
        this.enabled = enabled;
        if (panPoint == null || scaledPoint == null) {
            this.hasPanTarget = (panPoint == null && scaledPoint == null) ? false : true;
            return;
        }
        // Reached only when both pan and scaledPan are non-null.
        throw new IllegalStateException("Can only use either pan or scaledPan");
    }
}
