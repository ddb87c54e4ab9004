package modules

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

/** A shape that draws itself into a rectangle. */
interface RenderableShape {

    fun draw(canvas: Canvas, paint: Paint, rect: RectF)
}
