/*
 * Coil transformation that copies an image onto a larger white canvas, centred, leaving a border
 * of equal width on every side.
 */
package transformations

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import coil.size.Size
import coil.transform.Transformation

/** Frames an image with a white border a twentieth as wide as its shorter side. */
class AddBorderTransformation : Transformation {

    override val cacheKey: String = "transformations.AddBorderTransformation"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        // Integer division: a 300×200 image gets a 10-pixel border and a 320×220 output; a side
        // under 20 pixels gives no border.
        val border = minOf(input.width, input.height) / 20
        val output = Bitmap.createBitmap(input.width + 2 * border, input.height + 2 * border, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(input, border.toFloat(), border.toFloat(), Paint(Paint.FILTER_BITMAP_FLAG))
        return output
    }
}
