package app.rx2.util;

/**
 * An error queued in place of a value.
 */
public final class ErrorNotification {
    public final Throwable error;

    public ErrorNotification(Throwable error) {
        this.error = error;
    }
}
