/*
 * A view attach-state listener whose kind picks its behaviour. Kind 0 requests insets on the first
 * attach, kind 1 runs the pending action held in the view's tag on the first attach, and kind 2
 * starts and stops the view's tracked animation as it attaches and detaches. Kinds 0 and 1
 * unregister after firing, so they act once.
 */
package app.ui.helpers

import android.view.View
import android.widget.TextView
import animation.AnimationEntry
import animation.ViewAnimations
import pending.PendingAction
import textsupport.TextViewHelper
import androidx.core.view.ViewCompat as ViewInsetsHelper

class ViewAttachListener(val kind: Int) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
        when (kind) {
            0 -> {
                view.removeOnAttachStateChangeListener(this)
                ViewInsetsHelper.requestApplyInsets(view)
            }
            1 -> {
                (view.getTag(2131362155) as PendingAction).action.run()
                view.removeOnAttachStateChangeListener(this)
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val map = ViewAnimations.runningAnimations as Map<View, AnimationEntry>
                if (map.containsKey(view)) {
                    map[view]?.animatable?.start()
                }
            }
        }
    }

    override fun onViewDetachedFromWindow(view: View) {
        when (kind) {
            0, 1 -> {}
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val map = ViewAnimations.runningAnimations as Map<View, AnimationEntry>
                if (map.containsKey(view)) {
                    map[view]?.animatable?.stop()
                }
            }
            else -> {
                // For any other kind, detaching releases the view as a TextView if it is tracked.
                val map = ViewAnimations.trackedTextViews as Map<View, *>
                if (map.containsKey(view)) TextViewHelper.release(view as TextView)
            }
        }
    }
}
