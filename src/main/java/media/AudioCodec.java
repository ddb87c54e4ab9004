/*
 * Audio codec choices, each with a fixed int value from 0 to 3, defaulting to DEVICE_DEFAULT.
 */
package media;

public enum AudioCodec implements MediaOption {
    DEVICE_DEFAULT(0),
    AAC(1),
    HE_AAC(2),
    AAC_ELD(3);

    public static final AudioCodec defaultCodec = DEVICE_DEFAULT;
    public final int value;

    AudioCodec(int i) {
        this.value = i;
    }
}
