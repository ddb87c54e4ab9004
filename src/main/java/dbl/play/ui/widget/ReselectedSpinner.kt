package dbl.play.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

/** A spinner that tells its listener of a selection even when the user picks the item already selected. */
open class ReselectedSpinner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatSpinner(context, attrs) {

    override fun setSelection(position: Int) {
        val same = position == selectedItemPosition
        super.setSelection(position)
        if (same) onItemSelectedListener?.onItemSelected(this, selectedView, position, selectedItemId)
    }

    override fun setSelection(position: Int, animate: Boolean) {
        val same = position == selectedItemPosition
        super.setSelection(position, animate)
        if (same) onItemSelectedListener?.onItemSelected(this, selectedView, position, selectedItemId)
    }
}
