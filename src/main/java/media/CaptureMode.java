/*
 * Capture mode choices, PICTURE as 0 and VIDEO as 1, defaulting to PICTURE.
 */
package media;

public enum CaptureMode implements MediaOption {
    PICTURE(0),
    VIDEO(1);

    public static final CaptureMode defaultMode = PICTURE;
    public final int value;

    CaptureMode(int i) {
        this.value = i;
    }
}
