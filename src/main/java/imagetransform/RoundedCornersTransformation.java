/*
 * Rounds a bitmap's corners for Glide by a fixed radius. The radius feeds equals, hashCode and the
 * disk cache key, so two instances with the same radius count as one transformation for caching.
 */
package imagetransform;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/** Rounds each corner by a radius in pixels, through Glide's own transformation utilities. */
public class RoundedCornersTransformation extends BitmapTransformation {

    private static final String ID = "imagetransform.RoundedCornersTransformation";

    private final int radius;

    public RoundedCornersTransformation(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are unused; the corners are rounded at the bitmap's present size.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RoundedCornersTransformation && ((RoundedCornersTransformation) other).radius == radius;
    }

    @Override
    public int hashCode() {
        // A radius of 8 hashes to one more than a radius of 7, so radii stay apart.
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The ID followed by the radius digits, such as ID plus 12, enters the key.
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }
}
