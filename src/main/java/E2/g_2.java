package E2;

import imageoptions.ImageRequestOptions;

/**
 * Glide's request options under the short names the app's lists call: {@link #k} the placeholder,
 * {@link #f} the error image, {@link #d} the disk cache strategy, {@link #j} a fixed size and
 * {@link #w} a circle crop. Each hands on to Glide's own.
 */
public class g_2 extends ImageRequestOptions {

    /** Options that crop the image to a circle, as for avatars. */
    public static g_2 w() {
        return (g_2) new g_2().circleCrop();
    }

    public g_2 k(int placeholderRes) {
        return (g_2) placeholder(placeholderRes);
    }

    public g_2 f(int errorRes) {
        return (g_2) error(errorRes);
    }

    public g_2 d(o2.j strategy) {
        return (g_2) diskCacheStrategy(strategy.strategy);
    }

    public g_2 j(int width, int height) {
        return (g_2) override(width, height);
    }
}
