package C5

import android.content.Context
import com.google.android.material.badge.BadgeDrawable

/**
 * Material's badge under the short name the app's code uses: [b] creates one, and the setters hand
 * on to the [drawable] that is attached to a view.
 */
class a_2 private constructor(@JvmField val drawable: BadgeDrawable) {

    /** The number the badge shows. */
    fun j(number: Int) {
        drawable.number = number
    }

    fun g(color: Int) {
        drawable.backgroundColor = color
    }

    /** The colour of the badge's number. */
    fun h(color: Int) {
        drawable.badgeTextColor = color
    }

    /** Pixels the badge moves inward from the anchor's end edge. */
    fun k(offset: Int) {
        drawable.horizontalOffset = offset
    }

    /** Pixels the badge moves inward from the anchor's top edge. */
    fun i(offset: Int) {
        drawable.verticalOffset = offset
    }

    companion object {
        @JvmStatic
        fun b(context: Context): a_2 = a_2(BadgeDrawable.create(context))
    }
}
