/*
 * Animator update listener that branches on kind. Kind 0 builds a tab update from the transform
 * config and the current animation, passes it through ErrorReporter.guard and dispatches the
 * result to the tab state. Any other kind invalidates the parent of the delegated holder's child
 * view on each frame.
 */
package app.animation2

import android.animation.ValueAnimator
import android.view.View
import app.tabs.TabUpdateBlock
import app.callback3.CallbackHolder
import app.core.ErrorReporter
import app.delegate.TypedDelegate

class AnimationUpdateListener(private val kind: Int, private val target: Any, private val payload: Any) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // target and payload must match kind, because each branch casts them without a check.
        if (kind == 0) {
            val state = target as TabState
            val t = payload as TransformConfig
            ErrorReporter.guard(TabUpdateBlock(1, t, animation)).let { state.dispatch(it) }
        } else {
            val target = this.target as TypedDelegate
            val holder = target.target as CallbackHolder
            val child = holder.child
            (child.parent as View).invalidate()
        }
    }
}
