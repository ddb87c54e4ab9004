/*
 * Reacts to global layout passes by running a RunnableWrapper (code 17) on the main thread:
 * directly when already there, otherwise posted through a main-looper handler. Both entry points
 * return early when CrashShield ignores this instance, and they report any Throwable to it instead
 * of letting it escape. The activity is held only weakly.
 */
package app.layout2;

import app.crash2.CrashShield;
import tasks.RunnableWrapper;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 监听全局布局变化
 */
public final class LayoutWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    /** activityRef 当前的页面 */
    public final WeakReference activityRef;

    /** handler 主线程的 handler */
    public final Handler handler;

    public final AtomicBoolean dispatched;

    public final static HashMap registry = new HashMap();

    public LayoutWatcher(Activity activity) {
        // Weak so the watcher does not keep the activity alive after it is gone.
        activityRef = new WeakReference(activity);
        // Bound to the main looper, so posts from any thread run on the main thread.
        handler = new Handler(Looper.getMainLooper());
        dispatched = new AtomicBoolean(false);
    }

    @Override
    public final void onGlobalLayout() {
        if (CrashShield.isIgnored(this)) {
            return;
        }
        try {
            runLayoutCallback();
        } catch (Throwable th) {
            CrashShield.reportCrash(th, this);
        }
    }

    public final void runLayoutCallback() {
        if (CrashShield.isIgnored(this)) {
            return;
        }
        try {
            RunnableWrapper runnableWrapper = new RunnableWrapper(17, this);
            // On the main thread the work runs synchronously within the layout callback, with no
            // extra message queued.
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                runnableWrapper.run();
            } else {
                this.handler.post(runnableWrapper);
            }
        } catch (Throwable th) {
            CrashShield.reportCrash(th, this);
        }
    }
}
