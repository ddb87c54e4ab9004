package measurement;

/** Stand-in for the analytics service that owns the log and the trigger registrar. */
public final class MeasurementHost {
    public final MeasurementLog log = new MeasurementLog();

    /** Throws when the analytics part asked for was not set up. */
    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
