package app.encoder;

/** Stand-in for the analytics SDK's flags that the app's code reads; their values are the SDK's, so none is set. */
public final class ConfigFlags {
    public static ConfigFlag URI_MAX_AGE;

    private ConfigFlags() {
    }
}
