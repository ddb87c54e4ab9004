package app.encoder;

/** Stand-in for the analytics SDK's configuration: a flag's value for an app id (null for the default). */
public final class AnalyticsConfig {
    public long getLong(String appId, ConfigFlag flag) {
        return flag.value;
    }
}
