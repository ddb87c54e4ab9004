package zoom

import android.graphics.Matrix
import android.widget.ImageView
import kotlin.math.sqrt

/**
 * Zooms the image of [imageView]: the zoom the user applied is kept in [suppMatrix], on top of the
 * matrix the view had when attached, and is never smaller than [minScale].
 */
class PhotoAttacher(private val imageView: ImageView) {

    @JvmField
    val suppMatrix = Matrix()

    @JvmField
    var minScale = 1f

    @JvmField
    var maxScale = 3f

    private val baseMatrix = Matrix(imageView.imageMatrix)
    private val drawMatrix = Matrix()
    private val values = FloatArray(9)

    init {
        imageView.scaleType = ImageView.ScaleType.MATRIX
    }

    /** The zoom applied over the base matrix, 1 when none is. */
    fun getScale(): Float {
        suppMatrix.getValues(values)
        return sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X] + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y])
    }

    /** Undoes a zoom below [minScale], then shows the image through the base and zoom matrices. */
    fun checkAndDisplayMatrix() {
        if (getScale() < minScale) suppMatrix.reset()
        drawMatrix.set(baseMatrix)
        drawMatrix.postConcat(suppMatrix)
        imageView.imageMatrix = drawMatrix
    }
}
