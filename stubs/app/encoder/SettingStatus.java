package app.encoder;

/**
 * Stand-in for Firebase measurement's state of one consent setting, as one character of a consent
 * string gives it (see {@link SettingStatuses}).
 */
public enum SettingStatus {
    UNINITIALIZED,
    DENIED,
    GRANTED
}
