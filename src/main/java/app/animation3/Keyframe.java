/*
 * Holds one animation segment: start and end values, a start frame and optional end frame, and
 * either one interpolator or an x/y pair. It works out where the segment sits as a fraction of its
 * composition's frame range. getEndProgress builds on getStartProgress, and both compute once and
 * then reuse the stored result. A keyframe without a composition always reports progress 0 to 1.
 */
package app.animation3;

import composition.Composition;

import android.graphics.PointF;
import android.view.animation.Interpolator;

/**
 * keyframe
 */
public class Keyframe<T> {
    /** composition */
    public final Composition composition;

    /** 初始值 */
    public final T startValue;

    /** 结束值 */
    public T endValue;

    /** float startFrame 开始的时间*/
    public final float startFrame;

    /** Float endFrame  结束的时间 */
    public Float endFrame;
    /**
     * Constructors set either the single interpolator or the x/y pair (or none);
     * hasNoInterpolators checks all three.
     */
    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public float startProgressCache = -3987645.8f;
    public float endProgressCache = -3987645.8f;
    public int startIdCache = 784923401;
    public int endIdCache = 784923401;
    /**
     * Float.MIN_VALUE (the smallest positive float) marks a progress value not yet computed, so
     * the division runs only on the first call.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;
    public PointF pathStart = null;
    public PointF pathEnd = null;

    public Keyframe(Composition composition, T startValue, T endValue, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Single-interpolator form: the x and y interpolators stay null.
     */
    public Keyframe(Composition composition, T startValue, T endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Per-axis form with no end frame, so getEndProgress reports 1.0 once a composition is set.
     */
    public Keyframe(Composition composition, T startValue, T endValue, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    /**
     * Static keyframe: the same value at both ends, no composition and no interpolators, so its
     * progress always spans 0 to 1.
     */
    public Keyframe(T value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Like the single-value form, but start and end values differ; the frame range stays
     * Float.MIN_VALUE to Float.MAX_VALUE.
     */
    public Keyframe(T startValue, T endValue) {
        this.composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public final float getStartProgress() {
        if (this.composition == null) {
            return 0.0F;
        }
        // Example: composition frames 0 to 60 and startFrame 15 give (15 - 0) / (60 - 0) = 0.25.
        if (this.startProgress == Float.MIN_VALUE) {
            this.startProgress = (this.startFrame - this.composition.startFrame) / (this.composition.endFrame - this.composition.startFrame);
        }
        return this.startProgress;
    }

    public final float getEndProgress() {
        if (this.composition == null) {
            return 1.0F;
        }
        // A null endFrame runs to the end (1.0). Otherwise the segment length is added to the
        // start: frames 0 to 60, startFrame 15, endFrame 30 give 0.25 + 15/60 = 0.5.
        if (this.endProgress == Float.MIN_VALUE) {
            if (this.endFrame == null) {
                this.endProgress = 1.0F;
            } else {
                this.endProgress = getStartProgress() + ((this.endFrame - this.startFrame) / (this.composition.endFrame - this.composition.startFrame));
            }
        }
        return this.endProgress;
    }

    /**
     * True only when all three are null, as in the two value-only constructors.
     */
    public final boolean hasNoInterpolators() {
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    @Override
    public final String toString() {
        // The x and y interpolators are left out of this text.
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }
}
