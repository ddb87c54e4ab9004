/*
 * Holds the delete account sheet's cancel and confirm buttons and terms text under a LinearLayout
 * root. There is no bind or inflate here, so its views are supplied through the constructor.
 */
package dbl.play.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import dbl.play.R

/** The views of layout bottomsheet_delete_account, in the order DeleteAccountBindingAdapter.kt passes them. */
class BottomsheetDeleteAccountBinding(
    private val rootView: LinearLayout,
    @JvmField val cancelButton: MaterialButton,
    @JvmField val confirmButton: MaterialButton,
    @JvmField val tosText: TextView
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView
}
