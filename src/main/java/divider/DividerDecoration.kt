/*
 * getItemOffsets reserves thickness pixels beneath each decorated row and onDraw paints the
 * drawable into that strip; both ask isDecorated, so a row gets space exactly when it gets a line.
 */
package divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * A line under each row of a vertical list: [drawable] drawn [thickness] pixels high in [color],
 * inset [insetStart] and [insetEnd] pixels, and under the last row only when [lastItemDecorated].
 */
class DividerDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Rounds the screen density to whole pixels, at least one: density 2.75 gives 3, and density
     * 0.75 rounds to 1.
     */
    var thickness: Int = context.resources.displayMetrics.density.roundToInt().coerceAtLeast(1)

    var color: Int = 0
        set(value) {
            field = value
            DrawableCompat.setTint(drawable, value)
        }

    var drawable: Drawable = ColorDrawable()

    var insetStart: Int = 0

    var insetEnd: Int = 0

    var lastItemDecorated: Boolean = true

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, if (isDecorated(view, parent)) thickness else 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val rtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
        // In right-to-left layouts the start side is the right edge, so the two insets swap sides.
        val left = parent.paddingLeft + if (rtl) insetEnd else insetStart
        val right = parent.width - parent.paddingRight - if (rtl) insetStart else insetEnd
        val bounds = Rect()
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            if (!isDecorated(child, parent)) continue
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // Adding translationY keeps the line under a row while an item animation moves it.
            val bottom = bounds.bottom + child.translationY.roundToInt()
            drawable.setBounds(left, bottom - thickness, right, bottom)
            drawable.draw(canvas)
        }
    }

    private fun isDecorated(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // Rows without an adapter position get no line; with 5 items and lastItemDecorated false,
        // only position 4 is skipped.
        return position != RecyclerView.NO_POSITION && (lastItemDecorated || position != count - 1)
    }
}
