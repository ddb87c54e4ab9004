package logging;

import android.util.Log;

/**
 * Logs under one tag, dropping messages below its level (2 verbose, 3 debug, 4 info, 5 warn).
 * log takes a severity of 0 verbose, 1 info, 2 warn or 3 error, with the error that goes with it.
 */
public final class Logger2 {
    public final String tag;
    public final int level;

    public Logger2(String tag, int level) {
        this.tag = tag;
        this.level = level;
    }

    public void debug(String message) {
        if (level <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    public void info(String message) {
        if (level <= Log.INFO) {
            Log.i(tag, message);
        }
    }

    public void warn(String message) {
        if (level <= Log.WARN) {
            Log.w(tag, message);
        }
    }

    public void log(int severity, String message, Throwable error) {
        int priority = new int[]{Log.VERBOSE, Log.INFO, Log.WARN, Log.ERROR}[severity];
        if (level <= priority) {
            Log.println(priority, tag, message + '\n' + Log.getStackTraceString(error));
        }
    }
}
