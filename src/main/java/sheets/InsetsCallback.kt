package sheets

import android.view.View
import android.view.Window
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Pads a bottom sheet by the status bar's height while it reaches under the bar, so that its
 * content stays readable, and takes the padding off again when it slides down.
 */
class InsetsCallback(private val container: View?, private val insets: WindowInsetsCompat) :
    BottomSheetBehavior.BottomSheetCallback() {

    /** The dialog's window; the sheet is padded only while it has one. */
    private var window: Window? = null

    fun setWindow(window: Window?) {
        this.window = window
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) = update(bottomSheet)

    override fun onSlide(bottomSheet: View, slideOffset: Float) = update(bottomSheet)

    private fun update(bottomSheet: View) {
        if (window == null) return
        val topInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        // The sheet's top is measured in the container, which starts at the top of the window.
        val offset = bottomSheet.top - (container?.top ?: 0)
        val padding = if (offset < topInset) topInset - offset else 0
        bottomSheet.setPadding(bottomSheet.paddingLeft, padding, bottomSheet.paddingRight, bottomSheet.paddingBottom)
    }
}
