package app.animation2

import android.animation.Animator

/**
 * The animators that are running a tab's transform, and the listener that hears how many are left
 * when one of them stops.
 */
class TabState(@JvmField val listener: CountListener) {

    @JvmField
    val animators: MutableSet<Animator> = LinkedHashSet()

    fun interface CountListener {
        fun onCountChanged(count: Int)
    }
}
