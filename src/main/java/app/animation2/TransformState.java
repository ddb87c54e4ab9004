/*
 * A mutable counterpart of TransformConfig's inputs with the same fields, but with no derived
 * hasPanTarget and no check that only one pan form is set.
 */
package app.animation2;

import com.otaliastudios.zoom.AbsolutePoint;
import app.zoom.ScaledPoint;

public final class TransformState {
    public float scale;
    public boolean usePan;
    public AbsolutePoint pan;
    public ScaledPoint scaledPan;
    public boolean centered;
    public boolean animated;
    public Float minScale;
    public Float maxScale;
    public boolean enabled;
}
