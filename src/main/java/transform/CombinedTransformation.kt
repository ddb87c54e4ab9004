package transform

import android.graphics.Bitmap
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation

/** Applies the image transformations one after the other, in the order given. */
class CombinedTransformation(vararg transformations: Transformation<Bitmap>) :
    MultiTransformation<Bitmap>(*transformations)
