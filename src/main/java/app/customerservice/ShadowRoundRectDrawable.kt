/*
 * Draws the same rounded rectangle twice over its bounds, first with the shadow paint and then
 * with the fill paint. The fill therefore covers the shadow everywhere except where the shadow
 * paint draws outside the rectangle.
 */
package app.customerservice

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

internal class ShadowRoundRectDrawable(
    shadowPaint: Paint,
    fillPaint: Paint,
    private val radius: Float
) : Drawable() {

    /**
     * Copies the paints, so later changes to the caller's paints do not reach this drawable, and
     * setAlpha here leaves the caller's paints untouched.
     */
    private val shadowPaint = Paint(shadowPaint)
    private val fillPaint = Paint(fillPaint)

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        canvas.drawRoundRect(
            bounds.left.toFloat(),
            bounds.top.toFloat(),
            bounds.right.toFloat(),
            bounds.bottom.toFloat(),
            radius,
            radius,
            shadowPaint
        )
        canvas.drawRoundRect(
            bounds.left.toFloat(),
            bounds.top.toFloat(),
            bounds.right.toFloat(),
            bounds.bottom.toFloat(),
            radius,
            radius,
            fillPaint
        )
    }

    /**
     * Alpha and the color filter go to both paints, so the shadow and the fill change together.
     */
    override fun setAlpha(alpha: Int) {
        shadowPaint.setAlpha(alpha)
        fillPaint.setAlpha(alpha)
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        shadowPaint.setColorFilter(colorFilter)
        fillPaint.setColorFilter(colorFilter)
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
