/*
 * TextView that makes itself visible and runs a countdown from a start timestamp, reporting
 * through a TickListener. Each start replaces the previous countdown: the old task's enabled flag
 * is set and its handler queue cleared, then a new AuthSession holding the listener, this view and
 * the timestamp gets its own Handler and posts the first CountDownRunnable.
 */
package dbl.play.ui.widget.textView;

import countdown.CountDownRunnable;

import app.session.AuthSession;
import app.session.TickListener;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CountDownTextView extends AppCompatTextView
{
    public AuthSession countDownTask;
    public boolean animationEnabled = true;

    public CountDownTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setAnimationEnabled(boolean animationEnabled)
    {
        this.animationEnabled = animationEnabled;
    }

    public final void startCountDown(long startTimestamp, TickListener listener)
    {
        this.setVisibility(VISIBLE);
        // Stop the running countdown before a new one starts.
        if (countDownTask != null)
        {
            // Locking the old task keeps the flag change and queue clearing together with respect
            // to other code synchronizing on that task.
            synchronized (countDownTask)
            {
                countDownTask.enabled = true;
                ((Handler) countDownTask.token).removeCallbacksAndMessages(null);
            }
        }

        AuthSession task = new AuthSession();
        task.enabled = false;
        task.pendingToken = listener;
        task.pendingState = this;
        task.timestamp = startTimestamp;

        // new Handler() binds to the calling thread's Looper, so startCountDown must run on a
        // Looper thread such as the main thread or it throws.
        task.token = new Handler();
        ((Handler) task.token).post(new CountDownRunnable(2, task));

        // Kept so the next start can stop this task.
        this.countDownTask = task;
    }
}
