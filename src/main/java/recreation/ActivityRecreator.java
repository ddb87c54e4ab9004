package recreation;

import android.os.IBinder;

import java.lang.reflect.Method;

/**
 * The hidden ActivityThread methods that stop an activity on older platforms, looked up once by
 * reflection; either is null where the platform lacks it.
 */
public final class ActivityRecreator {

    /** performStopActivity(IBinder token, boolean saveState, String reason). */
    public static final Method performStopActivity3ParamsMethod;

    /** performStopActivity(IBinder token, boolean saveState). */
    public static final Method performStopActivity2ParamsMethod;

    static {
        Class<?> activityThread = null;
        try {
            activityThread = Class.forName("android.app.ActivityThread");
        } catch (Throwable ignored) {
        }
        performStopActivity3ParamsMethod = find(activityThread, IBinder.class, boolean.class, String.class);
        performStopActivity2ParamsMethod = find(activityThread, IBinder.class, boolean.class);
    }

    private ActivityRecreator() {
    }

    private static Method find(Class<?> owner, Class<?>... parameterTypes) {
        if (owner == null) {
            return null;
        }
        try {
            Method method = owner.getDeclaredMethod("performStopActivity", parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable e) {
            return null;
        }
    }
}
