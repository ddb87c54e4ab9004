package capture;

import android.util.Log;

/**
 * Logs the camera's steps under a tag. Levels are 0 verbose, 1 info, 2 warning and 3 error; the
 * parts of a message are joined with spaces.
 */
public class CameraLogger {
    public final String tag;

    public CameraLogger(String tag) {
        this.tag = tag;
    }

    public void log(int level, Object... parts) {
        StringBuilder message = new StringBuilder();
        Throwable error = null;
        for (Object part : parts) {
            if (part instanceof Throwable) {
                error = (Throwable) part;
            }
            if (message.length() > 0) {
                message.append(' ');
            }
            message.append(part);
        }
        int priority = level <= 0 ? Log.VERBOSE : level == 1 ? Log.INFO : level == 2 ? Log.WARN : Log.ERROR;
        Log.println(priority, tag, error == null ? message.toString() : message + "\n" + Log.getStackTraceString(error));
    }
}
