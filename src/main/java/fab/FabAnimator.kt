package fab

import android.animation.ValueAnimator
import android.view.View
import app.animation.MultiAnimatorListener
import picker.animation.AnimatorUpdateListener

/**
 * Pulses [targetView]: each run fades it out and back in, and when a run ends it is prepared and
 * started again.
 */
class FabAnimator(@JvmField val targetView: View) {

    @JvmField
    val animator: ValueAnimator = ValueAnimator.ofFloat(1f, 0.4f, 1f).apply {
        duration = 1200L
        addUpdateListener(AnimatorUpdateListener(2, this@FabAnimator))
        addListener(MultiAnimatorListener(5, this@FabAnimator))
    }

    /** Puts the view back at full opacity before a run. */
    fun prepare() {
        targetView.alpha = 1f
    }
}
