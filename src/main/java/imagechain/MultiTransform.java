package imagechain;

import android.graphics.Bitmap;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;

/** Glide's chain of bitmap transformations, applied in the order given. */
public class MultiTransform extends MultiTransformation<Bitmap> {

    @SafeVarargs
    public MultiTransform(Transformation<Bitmap>... transformations) {
        super(transformations);
    }
}
