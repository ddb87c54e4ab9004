/*
 * One update listener for several animations, chosen by mode. It feeds each frame's animated value
 * into a view's progress, an indicator's alpha, a FAB target view's alpha or, for any other mode,
 * a view's layout height. The target type must match the mode, and the animator must produce Float
 * values for modes 0 to 2 and Int values otherwise, or the casts throw.
 */
package picker.animation

import android.animation.ValueAnimator
import android.view.View
import fab.FabAnimator
import indicator.AlphaIndicator

public class AnimatorUpdateListener(val mode: Int, val target: Any?) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(updatedAnimation: ValueAnimator) {
        when (mode) {
            0 -> {
                val animatedView = target as AnimatedView
                animatedView.progress = updatedAnimation.animatedValue as Float
                // Only the dirty rectangle is invalidated, so just that area is redrawn.
                animatedView.invalidate(animatedView.dirtyRect)
            }
            1 -> {
                val value = updatedAnimation.animatedValue as Float
                val alphaIndicator = target as AlphaIndicator
                // Example: a value of 0.5 gives (0.5 × 255).toInt() = 127 for the drawable, while
                // the raw fraction 0.5 is stored alongside it.
                alphaIndicator.drawable.alpha = (value * 255.toFloat()).toInt()
                alphaIndicator.alphaFraction = value
            }
            2 -> {
                val alpha = updatedAnimation.animatedValue as Float
                val fabAnimator = target as FabAnimator
                fabAnimator.targetView.alpha = alpha
            }
            else -> {
                val loader = target as View
                // Changing layoutParams alone takes no effect until requestLayout asks for a new
                // layout pass.
                loader.layoutParams.height = updatedAnimation.animatedValue as Int
                loader.requestLayout()
            }
        }
    }
}
