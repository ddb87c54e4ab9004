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
        // The pager adds its pages as it measures itself, so the current one is looked for after that.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val current = (0 until childCount).map { getChildAt(it) }.firstOrNull { isCurrentPage(it) } ?: return
        current.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(current.measuredHeight, MeasureSpec.EXACTLY))
    }

    /**
     * A page lies at the scroll position that shows the current item; before the first layout, when no page has its
     * place yet, the current item's page is the first one, which the pager adds first.
     */
    private fun isCurrentPage(child: View): Boolean = child.left == currentItem * width || childCount == 1
}
