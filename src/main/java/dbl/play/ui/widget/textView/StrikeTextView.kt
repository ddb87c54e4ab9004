/*
 * Text view that can draw a horizontal line through its middle. The on/off flag and the color come
 * from styled attributes or can be set later as properties. Both setters invalidate, so the next
 * onDraw shows the change.
 */
package dbl.play.ui.widget.textView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import res.Styleables

class StrikeTextView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs, 0) {

  private val strikePaint = Paint()

  var strike = false
    set(value) {
      field = value
      invalidate()
    }

  var strikeColor = currentTextColor
    set(value) {
      field = value
      strikePaint.color = value
      invalidate()
    }


  init {
    // One density-independent pixel thick, for example 3px on a density 3.0 screen.
    strikePaint.strokeWidth = resources.displayMetrics.density
    attrs?.let {
      val ta = context.obtainStyledAttributes(attrs, Styleables.strikeTextView, 0, 0)
      strike = ta.getBoolean(0, false)
      strikeColor = ta.getColor(1, currentTextColor)
      ta.recycle()
    }
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    // The line runs the full measured width at half the height, for example y=20 in a 40px-tall
    // view.
    if (strike) {
      canvas.drawLine(
        0f,
        measuredHeight / 2f,
        measuredWidth.toFloat(),
        measuredHeight / 2f,
        strikePaint
      )
    }
  }
}
