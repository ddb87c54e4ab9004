package dbl.play.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import io.github.inflationx.calligraphy3.TypefaceUtils

/**
 * The app's tab strip. Its tab labels are inflated through the activity's wrapped context, so
 * they take the app's default font like every other text, unless [setTypeface] names another.
 */
class CalligraphyDefaultTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TabLayout(context, attrs) {

    private var typeface: Typeface? = null

    /** Sets the labels of the tabs there are and of those added later in the font at [fontPath] in the assets. */
    fun setTypeface(fontPath: String) {
        typeface = TypefaceUtils.load(context.assets, fontPath)
        for (i in 0 until tabCount) {
            getTabAt(i)?.let { applyTypeface(it.view) }
        }
    }

    override fun addTab(tab: Tab, position: Int, setSelected: Boolean) {
        super.addTab(tab, position, setSelected)
        applyTypeface(tab.view)
    }

    private fun applyTypeface(view: View) {
        val typeface = typeface ?: return
        if (view is TextView) {
            view.typeface = typeface
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                applyTypeface(view.getChildAt(i))
            }
        }
    }
}
