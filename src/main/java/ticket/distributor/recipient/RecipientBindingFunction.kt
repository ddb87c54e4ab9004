/*
 * Builds the recipient sheet's view binding from its inflated root by finding each required child
 * view in a fixed order. The function is passed to the sheet's viewBinding delegate, which calls
 * it to create the binding.
 */
package ticket.distributor.recipient

import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import dbl.play.ticket.R
import dbl.play.ticket.databinding.BottomsheetDistributorRecipientBinding

/**
 * `id` always holds the id of the last lookup attempted. If any lookup returns null, control falls
 * through to the throw, so the error names the first view that was missing.
 */
object RecipientBindingFunction : (View) -> BottomsheetDistributorRecipientBinding {
    override fun invoke(view: View): BottomsheetDistributorRecipientBinding {
        // Id of the view being looked up; reported if that view is missing
        var id = R.id.confirmButton
        val confirmButton = ViewBindings.findChildViewById<MaterialButton>(view, id)
        if (confirmButton != null) {
            id = R.id.scanButton
            val scanButton = ViewBindings.findChildViewById<MaterialButton>(view, id)
            if (scanButton != null) {
                id = R.id.firstOption
                val firstOption = ViewBindings.findChildViewById<RadioButton>(view, id)
                if (firstOption != null) {
                    id = R.id.secondOption
                    val secondOption = ViewBindings.findChildViewById<RadioButton>(view, id)
                    if (secondOption != null) {
                        id = R.id.firstInput
                        val firstInput = ViewBindings.findChildViewById<TextInputLayout>(view, id)
                        if (firstInput != null) {
                            id = R.id.secondInput
                            val secondInput = ViewBindings.findChildViewById<TextInputLayout>(view, id)
                            if (secondInput != null) {
                                // The root must be a LinearLayout; any other root fails this cast
                                // even when all six children were found.
                                return BottomsheetDistributorRecipientBinding(
                                    view as LinearLayout,
                                    confirmButton,
                                    scanButton,
                                    firstOption,
                                    secondOption,
                                    firstInput,
                                    secondInput
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a child lookup failed, with `id` still set to that view's id.
        throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(id)}")
    }
}
