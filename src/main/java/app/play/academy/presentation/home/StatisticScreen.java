package app.play.academy.presentation.home;

/**
 * Three distinct instances, created in declaration order when the class loads.
 */
public final class StatisticScreen extends ViewBinders {

    public static final StatisticScreen INSTANCE;

    public static final StatisticScreen ALTERNATE;

    public static final StatisticScreen OTHER;

    static {
        INSTANCE = new StatisticScreen();
        ALTERNATE = new StatisticScreen();
        OTHER = new StatisticScreen();
    }
}
