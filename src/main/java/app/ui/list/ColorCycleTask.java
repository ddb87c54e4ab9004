/*
 * Cycles a LightAppActivity's background through a LightStep's colors, one per interval, until a
 * time budget runs out. Each run paints one color, then posts a new task on the activity's
 * colorHandler. That task carries the next index and the reduced budget, and is also stored in
 * pendingColorTask.
 */
package app.ui.list;

import android.graphics.Color;

import dbl.play.model.match.LightStep;
import dbl.play.ui.LightAppActivity;

import java.util.List;

public final class ColorCycleTask implements Runnable {
    public final LightAppActivity activity;
    public final LightStep step;
    public final int index;
    public final long remainingMillis;

    public ColorCycleTask(LightAppActivity activity, LightStep step, int index, long remainingMillis) {
        this.activity = activity;
        this.step = step;
        this.index = index;
        this.remainingMillis = remainingMillis;
    }

    // Shows the current color, then reschedules itself with the next color while time remains.
    @Override
    public final void run() {
        LightAppActivity act = activity;
        LightStep currentStep = step;
        List<String> colors = currentStep.getColors();
        int currentIndex = index;
        // An index past the end wraps to the first color.
        if (currentIndex >= colors.size()) {
            currentIndex = 0;
        }
        act.cycleBackground.setBackgroundColor(Color.parseColor(colors.get(currentIndex)));
        long newRemaining = remainingMillis - currentStep.getInterval();
        long interval = currentStep.getInterval();
        // Example with interval 500 and 1200 left: 700 left, wait 500; then 200 left, wait 200;
        // then -300, so no new task and three colors in all.
        long delay = newRemaining < interval ? newRemaining : interval;
        if (newRemaining > 0) {
            ColorCycleTask next = act.pendingColorTask = new ColorCycleTask(act, currentStep, ++currentIndex, newRemaining);
            act.colorHandler.postDelayed(next, delay);
        }
    }
}
