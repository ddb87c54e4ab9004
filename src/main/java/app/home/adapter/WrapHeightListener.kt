package app.home.adapter

import android.view.ViewTreeObserver
import androidx.core.view.iterator
import app.ui.binding.RecyclerLayoutBinding

/** Sets the layout's height to the sum of its children's heights once, then unregisters itself. */
class WrapHeightListener(val binding: RecyclerLayoutBinding) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Children measured at 120, 300 and 48 px give a height of 468. Margins are not counted.
     */
    override fun onGlobalLayout() {
        val root = binding.layout
        var totalHeight = 0
        for (child in root) {
            totalHeight += child.measuredHeight
        }
        binding.root.layoutParams.height = totalHeight
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
