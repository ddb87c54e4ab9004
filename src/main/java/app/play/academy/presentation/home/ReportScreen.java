package app.play.academy.presentation.home;

/**
 * The information section's status on the academy home: LOADING until its articles arrive, then LOADED.
 * Two distinct instances, created in this order when the class loads.
 */
public final class ReportScreen extends ViewBinders {
    public static final ReportScreen LOADING;

    public static final ReportScreen LOADED;

    static {
        LOADED = new ReportScreen();
        LOADING = new ReportScreen();
    }
}
