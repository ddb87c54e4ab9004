/*
 * Video codec choices valued 0 to 2, with DEVICE_DEFAULT as the default.
 */
package media;

public enum VideoCodec implements MediaOption {
    DEVICE_DEFAULT(0),
    H_263(1),
    H_264(2);

    public static final VideoCodec defaultCodec = DEVICE_DEFAULT;
    public final int value;

    VideoCodec(int i) {
        this.value = i;
    }
}
