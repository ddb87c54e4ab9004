package app.encoder;

import android.util.Log;

import app.logging.LogChannel;

/** Stand-in for the analytics SDK's log: one channel a level, each written to Logcat under "FA". */
public final class EventLog {
    public final LogChannel verbose = new LogChannel(Log.VERBOSE, "FA");
    public final LogChannel debug = new LogChannel(Log.DEBUG, "FA");
    public final LogChannel info = new LogChannel(Log.INFO, "FA");
    public final LogChannel warning = new LogChannel(Log.WARN, "FA");
    public final LogChannel monitoredWarning = warning;
    public final LogChannel unreportedWarning = warning;
    public final LogChannel error = new LogChannel(Log.ERROR, "FA");
    public final LogChannel monitoredError = error;
    public final LogChannel unreportedError = error;
}
