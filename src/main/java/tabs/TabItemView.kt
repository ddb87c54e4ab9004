/*
 * Measures the span of a linear layout's visible children along each axis from their laid-out
 * edges, so the values reflect the last layout pass.
 */
package tabs

import android.content.Context
import android.view.View
import android.widget.LinearLayout

/**
 * A tab's view. Its content is the span of its visible children, which a tab indicator can be
 * fitted to.
 */
open class TabItemView(context: Context) : LinearLayout(context) {

    val contentWidth: Int
        get() {
            var left = Int.MAX_VALUE
            var right = Int.MIN_VALUE
            for (index in 0 until childCount) {
                val child = getChildAt(index)
                if (child.visibility == View.VISIBLE) {
                    left = minOf(left, child.left)
                    right = maxOf(right, child.right)
                }
            }
            // With no visible child the bounds stay crossed (right < left) and give 0. For
            // example, visible children spanning 10–40 and 50–90 give 80.
            return if (right < left) 0 else right - left
        }

    val contentHeight: Int
        get() {
            var top = Int.MAX_VALUE
            var bottom = Int.MIN_VALUE
            for (index in 0 until childCount) {
                val child = getChildAt(index)
                if (child.visibility == View.VISIBLE) {
                    top = minOf(top, child.top)
                    bottom = maxOf(bottom, child.bottom)
                }
            }
            // Works the same way as the width, using the top and bottom edges.
            return if (bottom < top) 0 else bottom - top
        }
}
