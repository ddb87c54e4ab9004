package dispatch.core;

/** The shared dispatcher of the scheduler's pool, which DefaultDispatcher hands its blocks to. */
public final class MainDispatcher extends DispatcherBase {
    public static final MainDispatcher INSTANCE = new MainDispatcher();

    private MainDispatcher() {
        this.pool = new TaskScheduler(TaskDefaults.corePoolSize, "DefaultDispatcher");
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
