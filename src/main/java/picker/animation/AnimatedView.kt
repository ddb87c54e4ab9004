package picker.animation

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

/**
 * A view drawn from an animated [progress] between 0 and 1; only [dirtyRect], the part that
 * changes with it, is redrawn on each frame.
 */
open class AnimatedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var progress: Float = 0f

    val dirtyRect: Rect = Rect()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        dirtyRect.set(0, 0, w, h)
    }
}
