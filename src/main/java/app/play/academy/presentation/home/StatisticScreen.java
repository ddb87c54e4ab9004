package app.play.academy.presentation.home;

/**
 * The student-of-the-month section's status on the academy home: LOADING, LOADED, or EMPTY
 * (locked) for public users.
 * Three distinct instances, created in declaration order when the class loads.
 */
public final class StatisticScreen extends ViewBinders {

    public static final StatisticScreen LOADED;

    public static final StatisticScreen LOADING;

    public static final StatisticScreen EMPTY;

    static {
        LOADED = new StatisticScreen();
        LOADING = new StatisticScreen();
        EMPTY = new StatisticScreen();
    }
}
