package app.widget;

import android.view.animation.AnimationUtils;

/**
 * The timing of one AutoScroller run: the speed ramps up over rampUp ms from the start, and once
 * the touch stops it ramps down from the speed it had over clampedElapsed ms. deltaX and deltaY
 * are the target speeds in px per ms that the touch sets; each step turns the time since the last
 * step into scrollDeltaY, the pixels to scroll.
 */
public final class ScrollState {
    public long startTime;
    /** When the touch stopped; -1 while the run lasts. */
    public long lastUpdate;
    /** When the last step was taken. */
    public long deltaTime;
    public int rampUp;
    public int rampDown;
    /** How long the ramp down lasts: the run's age at the stop, at most rampDown. */
    public int clampedElapsed;
    /** The ramp value at the stop. */
    public float velocity;
    public float deltaX;
    public float deltaY;
    public int scrollDeltaY;

    /** Begins a run now: the ramp starts from 0 and the first step counts from now. */
    public void start() {
        long now = AnimationUtils.currentAnimationTimeMillis();
        this.startTime = now;
        this.lastUpdate = -1L;
        this.deltaTime = now;
        this.scrollDeltaY = 0;
    }

    /** The ramp value at time, from 0 to 1. */
    public float velocityAt(long time) {
        if (time < this.startTime) {
            return 0.0F;
        }
        if (this.lastUpdate < 0L || time < this.lastUpdate) {
            // Float arithmetic, so that a start of Long.MIN_VALUE (no run yet) does not overflow.
            return AutoScroller.clamp(((float) time - (float) this.startTime) / this.rampUp, 0.0F, 1.0F);
        }
        if (this.clampedElapsed <= 0) {
            return 0.0F;
        }
        return this.velocity * (1.0F - AutoScroller.clamp((time - this.lastUpdate) / (float) this.clampedElapsed, 0.0F, 1.0F));
    }

    /** Sets scrollDeltaY to the pixels the target speed covers since the last step. */
    public void computeScrollDelta() {
        long now = AnimationUtils.currentAnimationTimeMillis();
        float value = velocityAt(now);
        long elapsed = now - this.deltaTime;
        this.deltaTime = now;
        this.scrollDeltaY = (int) (elapsed * value * this.deltaY);
    }
}
