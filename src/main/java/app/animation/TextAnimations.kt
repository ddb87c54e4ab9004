package app.animation

import android.animation.Animator
import android.widget.TextView
import java.util.WeakHashMap

/**
 * The text animations running on each view. Views are held weakly, so a view that is gone drops
 * its entries.
 */
object TextAnimations {
    /** The text change waiting to be animated on a view. */
    @JvmField
    val pendingAnimations = WeakHashMap<TextView, Any>()

    /** The animators running on a view's text, to be cancelled before the next change. */
    @JvmField
    val activeAnimations = WeakHashMap<TextView, MutableList<Animator>>()
}
