/*
 * Reports how many bytes a bitmap's pixel allocation takes, through BitmapCompat.
 */
package bitmaps

import android.graphics.Bitmap
import androidx.core.graphics.BitmapCompat

object BitmapSizes {
    @JvmStatic
    fun getByteCount(bitmap: Bitmap): Int = BitmapCompat.getAllocationByteCount(bitmap)
}
