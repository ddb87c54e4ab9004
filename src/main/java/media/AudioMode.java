/*
 * Audio mode choices valued 0 to 3, with ON as the default.
 */
package media;

public enum AudioMode implements MediaOption {
    OFF(0),
    ON(1),
    MONO(2),
    STEREO(3);

    public static final AudioMode defaultMode = ON;
    public final int value;

    AudioMode(int i) {
        this.value = i;
    }
}
