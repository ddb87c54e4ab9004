/*
 * Lets the spinner measure as usual, then replaces only its width with the selected item's own
 * width plus padding.
 */
package dbl.play.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatSpinner

/** A spinner as wide as its selected item, not as its widest one. */
class DynamicWidthSpinner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatSpinner(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val selected: View = selectedView ?: return
        // A width the parent fixes is kept; only AT_MOST and UNSPECIFIED widths are narrowed.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) return
        selected.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec)
        val width = selected.measuredWidth + paddingLeft + paddingRight
        // resolveSize caps the width at an AT_MOST limit: a 150 px item with 40 px of padding
        // under AT_MOST 400 gives 190.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), measuredHeight)
    }
}
