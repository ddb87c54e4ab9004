/*
 * Image format choices, JPEG as 0 and DNG as 1, defaulting to JPEG.
 */
package media;

public enum ImageFormat implements MediaOption {
    JPEG(0),
    DNG(1);

    public static final ImageFormat defaultFormat = JPEG;
    public final int value;

    ImageFormat(int i) {
        this.value = i;
    }
}
