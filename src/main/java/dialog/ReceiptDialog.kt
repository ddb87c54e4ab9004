package dialog

import android.content.Context
import android.view.Window
import androidx.appcompat.app.AppCompatDialog

/** A dialog that shows an invoice's receipt in a layout the caller sets, with no title bar. */
class ReceiptDialog(context: Context?, theme: Int) : AppCompatDialog(requireNotNull(context), theme) {

    fun removeTitle() {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
    }
}
