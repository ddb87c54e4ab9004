package dbl.play.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/** A pager as tall as the page it shows, measured again whenever the page changes. */
class DynamicHeightViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    init {
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                requestLayout()
            }
        })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightSpec = heightMeasureSpec
        val current = (0 until childCount).map { getChildAt(it) }.firstOrNull { isCurrentPage(it) }
        if (current != null) {
            current.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            heightSpec = MeasureSpec.makeMeasureSpec(current.measuredHeight, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }

    /** A page lies at the scroll position that shows the current item. */
    private fun isCurrentPage(child: View): Boolean = child.left == currentItem * width || childCount == 1
}
