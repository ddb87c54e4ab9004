/*
 * Fills its bounds with a rounded rectangle painted by the given LinearGradient, using radius for
 * both corner radii.
 */
package app.customerservice

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

internal class GradientRoundRectDrawable(
    gradient: LinearGradient,
    private val radius: Float
) : Drawable() {

    private val gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        shader = gradient
    }

    /**
     * The shader keeps the coordinates it was built with, so the gradient lines up with the shape
     * only when those coordinates match these bounds.
     */
    override fun draw(canvas: Canvas) {
        val bounds = bounds
        canvas.drawRoundRect(
            bounds.left.toFloat(),
            bounds.top.toFloat(),
            bounds.right.toFloat(),
            bounds.bottom.toFloat(),
            radius,
            radius,
            gradientPaint
        )
    }

    override fun setAlpha(alpha: Int) {
        gradientPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        gradientPaint.colorFilter = colorFilter
    }

    /**
     * Reported as translucent because the area outside the rounded corners stays transparent.
     */
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
