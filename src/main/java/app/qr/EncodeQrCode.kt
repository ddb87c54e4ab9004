package app.qr

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter

/**
 * Draws [content] as a [format] code of [width] by [height] pixels: its modules in
 * [foregroundColor] on a white background.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun EncodeQrCode(
    context: Context,
    content: String,
    format: BarcodeFormat,
    width: Int,
    height: Int,
    foregroundColor: Int,
): Bitmap {
    val matrix = MultiFormatWriter().encode(content, format, width, height)
    val pixels = IntArray(matrix.width * matrix.height)
    for (y in 0 until matrix.height) {
        for (x in 0 until matrix.width) {
            pixels[y * matrix.width + x] = if (matrix.get(x, y)) foregroundColor else Color.WHITE
        }
    }
    return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
}
