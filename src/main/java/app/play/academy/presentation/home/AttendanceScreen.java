package app.play.academy.presentation.home;

/**
 * Two distinct instances, created in this order when the class loads.
 */
public final class AttendanceScreen extends ViewBinders {
    public static final AttendanceScreen ALTERNATE;

    public static final AttendanceScreen INSTANCE;

    static {
        INSTANCE = new AttendanceScreen();
        ALTERNATE = new AttendanceScreen();
    }
}
