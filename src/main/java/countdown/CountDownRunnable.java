package countdown;

import android.os.Handler;
import android.os.SystemClock;

import java.util.Locale;

import app.session.AuthSession;
import app.session.TickListener;
import dbl.play.ui.widget.textView.CountDownTextView;

/**
 * One step of a countdown view's task. Kind 2 starts it: the task's timestamp, a duration in
 * milliseconds, becomes a deadline. Every later step (kind 0) shows the time left, tells the
 * listener, and comes back at the next whole second; at the deadline the listener is stopped. A
 * task flagged enabled has been replaced and does nothing more.
 */
public final class CountDownRunnable implements Runnable {

    public final int kind;
    public final AuthSession task;

    public CountDownRunnable(int kind, AuthSession task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        synchronized (task) {
            if (task.enabled) {
                return;
            }
        }
        Handler handler = (Handler) task.token;
        if (kind == 2) {
            task.timestamp = SystemClock.elapsedRealtime() + task.timestamp;
            handler.post(new CountDownRunnable(0, task));
            return;
        }
        CountDownTextView view = (CountDownTextView) task.pendingState;
        TickListener listener = (TickListener) task.pendingToken;
        long remaining = task.timestamp - SystemClock.elapsedRealtime();
        if (remaining <= 0) {
            view.setText(format(0, view.animationEnabled));
            listener.onStop();
            return;
        }
        view.setText(format(remaining, view.animationEnabled));
        if (view.animationEnabled) {
            view.setScaleX(1.5f);
            view.setScaleY(1.5f);
            view.animate().scaleX(1f).scaleY(1f).setDuration(300).start();
        }
        listener.onTick(remaining);
        long untilNextSecond = remaining % 1000;
        handler.postDelayed(new CountDownRunnable(0, task), untilNextSecond == 0 ? 1000 : untilNextSecond);
    }

    /** Whole seconds left, rounded up; a long countdown without animation shows hours:minutes:seconds. */
    private static String format(long remainingMillis, boolean animated) {
        long seconds = (remainingMillis + 999) / 1000;
        if (animated) {
            return String.valueOf(seconds);
        }
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
