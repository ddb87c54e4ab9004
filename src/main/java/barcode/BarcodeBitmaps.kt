package barcode

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter

object BarcodeBitmaps {
    /**
     * Encodes the text and draws it as a bitmap of the given size: set modules in the given
     * colour, the rest white.
     */
    @JvmStatic
    fun encode(context: Context, text: String?, format: BarcodeFormat, width: Int, height: Int, color: Int): Bitmap {
        val matrix = MultiFormatWriter().encode(text, format, width, height)
        val pixels = IntArray(matrix.width * matrix.height)
        for (y in 0 until matrix.height) {
            for (x in 0 until matrix.width) {
                pixels[y * matrix.width + x] = if (matrix.get(x, y)) color else Color.WHITE
            }
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
}
