package views

import android.view.View
import android.view.animation.AnimationUtils
import androidx.viewbinding.ViewBinding

/*
 * The status layout of a screen: the message shown over the list while it is empty or loading.
 */

/** Shows the status layout, playing the animation [animRes] on it. */
fun ViewBinding.showStatus(animRes: Int) {
    root.visibility = View.VISIBLE
    root.startAnimation(AnimationUtils.loadAnimation(root.context, animRes))
}

/** Fades the status layout out, and hides it once it is clear. */
fun ViewBinding.fadeOut() {
    root.animate().alpha(0f).withEndAction { root.visibility = View.GONE }.start()
}

/** Shows the status layout, fading in as it grows from its centre. */
fun ViewBinding.fadeInCentered() {
    root.visibility = View.VISIBLE
    root.pivotX = root.width / 2f
    root.pivotY = root.height / 2f
    root.alpha = 0f
    root.scaleX = 0.9f
    root.scaleY = 0.9f
    root.animate().alpha(1f).scaleX(1f).scaleY(1f).start()
}
