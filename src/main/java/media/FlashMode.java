/*
 * Flash mode choices valued 0 to 3, with OFF as the default.
 */
package media;

public enum FlashMode implements MediaOption {
    OFF(0),
    ON(1),
    AUTO(2),
    TORCH(3);

    public static final FlashMode defaultFlash = OFF;
    public final int value;

    FlashMode(int i) {
        this.value = i;
    }
}
