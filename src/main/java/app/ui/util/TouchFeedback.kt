package app.ui.util

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Dims the view to [pressedAlpha] while it is pressed; the click itself still goes through. */
@SuppressLint("ClickableViewAccessibility")
fun View.applyTouchFeedback(pressedAlpha: Float) {
    setOnTouchListener { view, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> view.alpha = pressedAlpha
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> view.alpha = 1f
        }
        false
    }
}
