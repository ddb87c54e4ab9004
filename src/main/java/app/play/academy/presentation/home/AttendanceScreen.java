package app.play.academy.presentation.home;

/**
 * The public section's status on the academy home: LOADING until its stages arrive, then LOADED.
 * Two distinct instances, created in this order when the class loads.
 */
public final class AttendanceScreen extends ViewBinders {
    public static final AttendanceScreen LOADING;

    public static final AttendanceScreen LOADED;

    static {
        LOADED = new AttendanceScreen();
        LOADING = new AttendanceScreen();
    }
}
