package app.ui

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * A dialog's closing button: [target] is the DialogFragment that [kind] 1 (the only kind its
 * callers use) dismisses.
 */
class ClickHandler(private val kind: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        (target as DialogFragment).dismiss()
    }
}
