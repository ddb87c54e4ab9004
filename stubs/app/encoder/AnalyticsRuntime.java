package app.encoder;

/**
 * Stand-in for the analytics SDK's runtime (an internal class that no served package exposes): it
 * holds the SDK's log, its worker, its stored preferences and its server-set configuration. The
 * SDK builds it; nothing in this app does, so its parts are left unset here.
 */
public final class AnalyticsRuntime {
    public EventLog log;
    public WorkerScheduler worker;
    public PreferenceStore preferences;
    public AnalyticsConfig config;
    public boolean disabled;

    /** Throws when the part asked for was not created. */
    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** Throws when the stored preferences were not set up. */
    public static void checkPrepared(Object preferences) {
        if (preferences == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public boolean isDisabled() {
        return disabled;
    }
}
