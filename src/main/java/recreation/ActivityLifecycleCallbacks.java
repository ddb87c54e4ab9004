package recreation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Follows one activity while it is being recreated: {@link #recreatingToken} is its window token
 * once the recreation is under way, and the flags tell whether it has started or been destroyed
 * since.
 */
public final class ActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    public Activity activity;
    public Object recreatingToken;
    public boolean started;
    public boolean destroyed;

    public ActivityLifecycleCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity a) {
        if (a == activity) {
            started = true;
        }
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity a) {
        if (a == activity) {
            activity = null;
            destroyed = true;
        }
    }
}
