/*
 * Scrolls a drop-down list automatically while a touch stays near its edges. Each down or move
 * event turns the touch position into a signed velocity per axis, which is stronger deeper into
 * the edge band. These velocities are stored in the shared ScrollState. If the list can still move
 * in that direction, the ScrollRunnable runs at once or after the tap timeout. Up or cancel calls
 * doScroll, and the listener never consumes an event.
 */
package app.widget;

import compat.ViewCompat;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import java.util.WeakHashMap;

import popup.DropDownList;
import tasks.ScrollRunnable;

public final class AutoScroller implements View.OnTouchListener {
    public static final int tapTimeout = ViewConfiguration.getTapTimeout();
    public final int activationDelay;
    public boolean active;
    public final float[] maxVelocity;
    public final float[] minVelocity;
    public final float[] maxVelocityAbs;
    public final float[] normalVelocity;
    public final float[] absMaxVelocity;
    public boolean scrolling;
    public boolean animating;
    public boolean enabled;
    public ScrollRunnable runnable;
    public final AccelerateInterpolator interpolator;
    public final DropDownList listView;
    public boolean pendingStart;
    public final ListView target;
    public final int edgeMode;
    public final ScrollState state;

    public AutoScroller(DropDownList listView) {
        ScrollState scrollState = new ScrollState();
        scrollState.startTime = Long.MIN_VALUE;
        scrollState.lastUpdate = -1L;
        scrollState.deltaTime = 0L;
        this.state = scrollState;
        this.interpolator = new AccelerateInterpolator();
        this.maxVelocity = new float[]{0.0f, 0.0f};
        this.maxVelocityAbs = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.minVelocity = new float[]{0.0f, 0.0f};
        this.normalVelocity = new float[]{0.0f, 0.0f};
        this.absMaxVelocity = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};

        this.target = listView;
        float metric = Resources.getSystem().getDisplayMetrics().density;

        // The bounds are dp per second converted to pixels per millisecond. For example, density 2
        // gives 630 px/s, or 0.63 px/ms, as the minimum, and 3150 px/s, or 3.15 px/ms, as the
        // maximum.
        int normal = (int) ((315.0f * metric) + 0.5f);
        this.absMaxVelocity[0] = (int) ((1575.0f * metric) + 0.5f) / 1000.0f;
        this.absMaxVelocity[1] = (int) ((1575.0f * metric) + 0.5f) / 1000.0f;
        this.normalVelocity[0] = normal / 1000.0f;
        this.normalVelocity[1] = normal / 1000.0f;
        this.edgeMode = 1;
        this.maxVelocityAbs[0] = Float.MAX_VALUE;
        this.maxVelocityAbs[1] = Float.MAX_VALUE;
        this.maxVelocity[0] = 0.2f;
        this.maxVelocity[1] = 0.2f;
        this.minVelocity[0] = 0.001f;
        this.minVelocity[1] = 0.001f;
        this.activationDelay = tapTimeout;
        this.state.rampUp = 500;
        this.state.rampDown = 500;

        this.listView = listView;
    }

    public static float clamp(float value, float min, float max) {
        if (value > max)
            return max;
        if (value < min)
            return min;
        return value;
    }

    /**
     * Returns a signed velocity in px/ms, negative near the start edge, with the band set to 0.2
     * of the view size. For example, with density 2, size 1000, target size 1000 and coordinate
     * 50: the band is 200, leading is 0.75 and trailing is 0, so the value is -0.75. The default
     * interpolator squares this to -0.5625. The scale is 0.001 × 1000 = 1, and the magnitude is
     * raised to the 0.63 minimum, giving -0.63. Outside both bands the result is 0.
     */
    public final float computeTargetVelocity(int axis, float coordinate, float size, float targetSize) {
        float edgeSize = clamp(this.maxVelocity[axis] * size, 0.0F, this.maxVelocityAbs[axis]);
        float leading = computeEdgeValue(coordinate, edgeSize);
        float value = computeEdgeValue(size - coordinate, edgeSize) - leading;
        if (value < 0.0F) {
            value = -this.interpolator.getInterpolation(-value);
            value = clamp(value, -1.0F, 1.0F);
        } else {
            if (!(value > 0.0F))
                return 0.0F;
            value = this.interpolator.getInterpolation(value);
            value = clamp(value, -1.0F, 1.0F);
        }
        if (value == 0.0F)
            return 0.0F;
        float scale = this.minVelocity[axis];
        float min = this.normalVelocity[axis];
        float max = this.absMaxVelocity[axis];
        scale *= targetSize;
        if (value > 0.0F)
            return clamp(value * scale, min, max);
        return -clamp(-value * scale, min, max);
    }

    /**
     * Strength from 0 to 1 for a distance from one edge. Inside the band it falls linearly; for
     * example, distance 50 in a 200 band gives 0.75. In mode 1, a touch past the edge counts as 1
     * only while scrolling is set. A zero band returns 0 before any division.
     */
    public final float computeEdgeValue(float distance, float edgeSize) {
        if (edgeSize == 0.0F)
            return 0.0F;
        int mode = this.edgeMode;
        if (mode != 0 && mode != 1) {
            if (mode == 2 && distance < 0.0F)
                return distance / -edgeSize;
        } else if (distance < edgeSize) {
            if (distance >= 0.0F)
                return 1.0F - distance / edgeSize;
            if (this.scrolling && mode == 1)
                return 1.0F;
        }
        return 0.0F;
    }

    /**
     * When animating is set, release only clears scrolling. Otherwise it clamps the time since
     * start to 0 through rampDown (500 ms): for example, 800 becomes 500 and -5 becomes 0. It then
     * records that time, the velocity at this moment and the update time.
     */
    public final void doScroll() {
        boolean bool = this.animating;
        int i = 0;
        if (bool) {
            this.scrolling = false;
            return;
        }
        ScrollState localScrollState = this.state;
        long currentTime = AnimationUtils.currentAnimationTimeMillis();
        int elapsedTime = (int) (currentTime - localScrollState.startTime);
        if (elapsedTime > localScrollState.rampDown) {
            i = localScrollState.rampDown;
        } else if (elapsedTime >= 0) {
            i = elapsedTime;
        }
        localScrollState.clampedElapsed = i;
        localScrollState.velocity = localScrollState.velocityAt(currentTime);
        localScrollState.lastUpdate = currentTime;
    }

    /**
     * Checks only the vertical direction, using the sign of deltaY. A deltaY of 0 gives 0/0 = NaN,
     * which casts to 0, so nothing scrolls. Down needs items past the last visible one or a last
     * child extending below the list. Up needs a first visible position above 0 or a first child
     * cut off at the top. An empty list gives false.
     */
    public final boolean canScrollMore() {
        ScrollState scrollState = this.state;
        int horizontalScrollExtent = (int) (scrollState.deltaY / Math.abs(scrollState.deltaY));
        Math.abs(scrollState.deltaX);

        boolean canScroll = false;
        if (horizontalScrollExtent != 0) {
            DropDownList localListView = this.listView;
            int i = localListView.getCount();
            if (i != 0) {
                int childCount = localListView.getChildCount();
                int firstVisiblePosition = localListView.getFirstVisiblePosition();
                if (horizontalScrollExtent > 0) {
                    if (firstVisiblePosition + childCount < i)
                        canScroll = true;
                    else {
                        int lastChildBottom = localListView.getChildAt(childCount - 1).getBottom();
                        int height = localListView.getHeight();
                        if (lastChildBottom > height)
                            canScroll = true;
                    }
                } else if (horizontalScrollExtent < 0) {
                    if ((firstVisiblePosition > 0) || (localListView.getChildAt(0).getTop() < 0))
                        canScroll = true;
                }
            }
        }
        return canScroll;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (!this.enabled)
            return false;
        // Action codes are 0 down, 1 up, 2 move and 3 cancel. Down re-arms the gesture and then,
        // like move, recomputes the velocities; up and cancel go to doScroll.
        switch (event.getActionMasked()) {
            default:
                return false;
            case 1:
            case 3:
                doScroll();
                return false;
            case 0:
                this.active = true;
                this.pendingStart = false;
                break;
            case 2:
        }

        float x = event.getX();
        int width = view.getWidth();
        ListView target = this.target;
        float velocityX = computeTargetVelocity(0, x, width, target.getWidth());
        float velocityY = computeTargetVelocity(1, event.getY(), view.getHeight(), target.getHeight());
        ScrollState localScrollState = this.state;
        localScrollState.deltaX = velocityX;
        localScrollState.deltaY = velocityY;
        if ((!this.scrolling) && (canScrollMore())) {
            if (this.runnable == null) {
                this.runnable = new ScrollRunnable(15, this);
            }
            this.scrolling = true;
            this.animating = true;
            this.state.start();
            // The first start in a gesture runs on the target after the tap timeout. Later starts
            // in the same gesture, or any start with a non-positive delay, run at once.
            if ((this.pendingStart) || (this.activationDelay <= 0)) {
                this.runnable.run();
            } else {
                WeakHashMap viewMap = ViewCompat.viewMap;
                target.postOnAnimationDelayed(this.runnable, this.activationDelay);
            }
            this.pendingStart = true;
        }
        return false;
    }
}
