/*
 * Scales the drawable to cover the padded view area, as a center crop would, then places the
 * overflow by alignmentX and alignmentY. For each axis, 0 shows the left or top edge, 1 the right
 * or bottom and 0.5 the center. The matrix is rebuilt on every frame change and layout.
 */
package dbl.play.core.presentation.widget.image

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import app.style.StyleIds

open class AlignmentCropImageView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatImageView(context, attrs) {

    open var alignmentX = .5f
    open var alignmentY = .5f

    init {
        // MATRIX makes ImageView draw through imageMatrix, which updateImageMatrix sets.
        scaleType = ImageView.ScaleType.MATRIX
        val a = context.obtainStyledAttributes(
            attrs,
            StyleIds.ROUND_ATTRS, 0, 0
        )
        alignmentX =
            a.getFloat(0, alignmentX)
        alignmentY =
            a.getFloat(1, alignmentY)
        a.recycle()
    }

    final override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        updateImageMatrix()
    }

    /**
     * Runs before super, while width and height still hold the old size, so onLayout recomputes
     * with the new one.
     */
    final override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        updateImageMatrix()
        return super.setFrame(l, t, r, b)
    }

    fun updateImageMatrix() {
        var scale: Float
        val viewWidth = width - paddingLeft - paddingRight
        val viewHeight = height - paddingTop - paddingBottom
        val drawableWidth = drawable?.intrinsicWidth ?: 0
        val drawableHeight = drawable?.intrinsicHeight ?: 0
        val mMatrix = imageMatrix.apply {
            // Picks the larger scale factor so both sides cover the view. For a 100x100 view and a
            // 200x100 drawable, 20000 > 10000 gives scale 1, an x shift of (100 - 200) × 0.5 = -50
            // and a y shift of 0.
            scale = if (drawableWidth * viewHeight > drawableHeight * viewWidth) {
                viewHeight / drawableHeight.toFloat()
            } else {
                viewWidth / drawableWidth.toFloat()
            }
            // setScale resets the matrix before scaling, so repeated calls don't stack.
            setScale(scale, scale)
            postTranslate(
                (viewWidth - drawableWidth * scale).times(alignmentX),
                (viewHeight - drawableHeight * scale).times(alignmentY)
            )
        }
        imageMatrix = mMatrix
    }

}
