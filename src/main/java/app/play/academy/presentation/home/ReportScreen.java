package app.play.academy.presentation.home;

/**
 * Two distinct instances, created in this order when the class loads.
 */
public final class ReportScreen extends ViewBinders {
    public static final ReportScreen ALTERNATE;

    public static final ReportScreen INSTANCE;

    static {
        INSTANCE = new ReportScreen();
        ALTERNATE = new ReportScreen();
    }
}
