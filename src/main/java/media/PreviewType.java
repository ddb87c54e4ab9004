/*
 * Preview surface choices valued 0 to 2, with GL_SURFACE, value 2, as the default.
 */
package media;

public enum PreviewType implements MediaOption {
    SURFACE(0),
    TEXTURE(1),
    GL_SURFACE(2);

    public static final PreviewType defaultPreview = GL_SURFACE;
    public final int value;

    PreviewType(int i) {
        this.value = i;
    }
}
