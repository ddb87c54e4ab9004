/*
 * Holds two radio options, each with its own text field, plus a confirm and a scan button, all
 * under one LinearLayout. The class finds none of these views itself.
 */
package dbl.play.ticket.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import dbl.play.ticket.R

/** The views of layout bottomsheet_distributor_recipient, in the order RecipientBindingFunction.kt passes them. */
class BottomsheetDistributorRecipientBinding(
    private val rootView: LinearLayout,
    @JvmField val confirmButton: MaterialButton,
    @JvmField val scanButton: MaterialButton,
    @JvmField val firstOption: RadioButton,
    @JvmField val secondOption: RadioButton,
    @JvmField val firstInput: TextInputLayout,
    @JvmField val secondInput: TextInputLayout
) : ViewBinding {

    /**
     * Returns the LinearLayout passed first to the constructor.
     */
    override fun getRoot(): LinearLayout = rootView
}
