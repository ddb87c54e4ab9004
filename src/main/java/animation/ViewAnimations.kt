package animation

import android.view.View
import java.util.WeakHashMap

/**
 * The animations that run on views, so that a view's animation stops while the view is detached
 * and starts again when it is reattached, and the text views that are released on detach. Views
 * are held weakly.
 */
object ViewAnimations {
    @JvmField
    val runningAnimations: MutableMap<View, AnimationEntry> = WeakHashMap()

    @JvmField
    val trackedTextViews: MutableMap<View, Any?> = WeakHashMap()
}
