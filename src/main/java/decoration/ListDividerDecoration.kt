/*
 * Draws a horizontal divider under each visible child of a RecyclerView and reserves room for it.
 * getItemOffsets adds the divider's intrinsic height below every item, and onDraw paints into
 * exactly that strip. Both read divider, so a null divider draws nothing and leaves no gap.
 */
package decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Draws [divider] below each item of a vertical list; it starts as the theme's list divider. */
class ListDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {

    @JvmField
    var divider: Drawable? = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider)).let {
        val drawable = it.getDrawable(0)
        // The typed array is recycled after reading; the drawable was taken out of it before that.
        it.recycle()
        drawable
    }

    /**
     * Reused for every child in onDraw, so no Rect is allocated per frame.
     */
    private val bounds = Rect()

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        canvas.save()
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        canvas.clipRect(left, parent.paddingTop, right, parent.height - parent.paddingBottom)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // Adding translationY keeps the divider under an item while it is being moved.
            val bottom = bounds.bottom + Math.round(child.translationY)
            drawable.setBounds(left, bottom - drawable.intrinsicHeight, right, bottom)
            drawable.draw(canvas)
        }
        canvas.restore()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, divider?.intrinsicHeight ?: 0)
    }
}
