package imagetransform;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/** The ways an image is scaled to its target before it is transformed. */
public final class ScaleMode {

    /** The image covers the whole target; one side may overflow. */
    public static final DownsampleStrategy FILL = DownsampleStrategy.CENTER_OUTSIDE;

    private ScaleMode() {
    }
}
