package app.encoder;

import android.util.Log;

/**
 * Stand-in for Firebase measurement's service: the part of the analytics SDK that holds its log. The app's copy of
 * the SDK's callbacks writes errors and warnings through it; each goes to Logcat under the SDK's tag "FA".
 */
public final class MeasurementService {
    public final Logger logger = new Logger();

    /** Throws when the part asked for was not created. */
    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** The service's log, one channel per level. */
    public static final class Logger {
        public final Channel errorLog = new Channel(Log.ERROR);
        public final Channel warning = new Channel(Log.WARN);
    }

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(Object value, String message) {
            Log.println(priority, "FA", message + ": " + value);
        }

        public void warn(String message) {
            Log.println(priority, "FA", message);
        }
    }
}
