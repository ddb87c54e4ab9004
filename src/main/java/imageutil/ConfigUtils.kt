package imageutil

import android.graphics.Bitmap
import android.os.Build

/** Bitmap configs that transformations can draw into. */
object ConfigUtils {

    @JvmField
    val configs: Array<Bitmap.Config> = if (Build.VERSION.SDK_INT >= 26) {
        arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
    } else {
        arrayOf(Bitmap.Config.ARGB_8888)
    }
}
