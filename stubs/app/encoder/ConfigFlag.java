package app.encoder;

/** Stand-in for one of the analytics SDK's server-set flags; its value is the SDK's and is not known here. */
public final class ConfigFlag {
    public Long value;
}
