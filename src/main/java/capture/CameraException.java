package capture;

/**
 * A camera failure with its reason. Reasons 1 to 3 (the camera cannot open, is lost, or cannot
 * start) are unrecoverable; 0 is unknown.
 */
public class CameraException extends RuntimeException {
    public final int reason;

    public CameraException(Throwable cause) {
        this(cause, 0);
    }

    public CameraException(Throwable cause, int reason) {
        super(cause);
        this.reason = reason;
    }
}
