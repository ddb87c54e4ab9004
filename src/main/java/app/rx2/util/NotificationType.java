package app.rx2.util;

/**
 * Signals that are queued in place of a value.
 */
public enum NotificationType {
    COMPLETE
}
