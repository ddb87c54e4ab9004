package imageoptions;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide's request options as the app's image code builds them. Each method hands on to Glide's
 * own; the overrides only keep this type in a chain, so the app's own methods can follow.
 */
public class ImageRequestOptions extends RequestOptions {

    public static ImageRequestOptions create() {
        return new ImageRequestOptions();
    }

    public static ImageRequestOptions createOptions() {
        return create();
    }

    public static ImageRequestOptions preset() {
        return create();
    }

    public static ImageRequestOptions newOptions() {
        return create();
    }

    public static ImageRequestOptions defaultOptions() {
        return create();
    }

    public ImageRequestOptions cacheStrategy(DiskCacheStrategy strategy) {
        return diskCacheStrategy(strategy);
    }

    public ImageRequestOptions withCacheStrategy(DiskCacheStrategy strategy) {
        return diskCacheStrategy(strategy);
    }

    public ImageRequestOptions cachePolicy(DiskCacheStrategy strategy) {
        return diskCacheStrategy(strategy);
    }

    /** Scales with [mode] and then applies [transformation] where the image allows it. */
    public ImageRequestOptions scaleTransform(DownsampleStrategy mode, Transformation<Bitmap> transformation) {
        return (ImageRequestOptions) downsample(mode).optionalTransform(transformation);
    }

    /** A required transformation fails the load where it cannot apply; an optional one is skipped. */
    public ImageRequestOptions transform(Transformation<Bitmap> transformation, boolean required) {
        return (ImageRequestOptions) (required ? transform(transformation) : optionalTransform(transformation));
    }

    @Override
    public ImageRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (ImageRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public ImageRequestOptions placeholder(int resourceId) {
        return (ImageRequestOptions) super.placeholder(resourceId);
    }

    @Override
    public ImageRequestOptions placeholder(Drawable drawable) {
        return (ImageRequestOptions) super.placeholder(drawable);
    }

    @Override
    public ImageRequestOptions error(int resourceId) {
        return (ImageRequestOptions) super.error(resourceId);
    }

    @Override
    public ImageRequestOptions error(Drawable drawable) {
        return (ImageRequestOptions) super.error(drawable);
    }

    @Override
    public ImageRequestOptions circleCrop() {
        return (ImageRequestOptions) super.circleCrop();
    }
}
