package measurement;

import android.util.Log;

/** Stand-in for the analytics service's log, of which the code writes the verbose level. */
public final class MeasurementLog {
    public final Level verbose = new Level(Log.VERBOSE);

    public static final class Level {
        public final int priority;

        public Level(int priority) {
            this.priority = priority;
        }

        public void log(Object value, String message) {
            if (Log.isLoggable("FA", priority)) {
                Log.println(priority, "FA", message + ": " + value);
            }
        }
    }
}
