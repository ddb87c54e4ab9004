package payment.methods

import android.view.View

/**
 * The sheet's buttons: [kind] 0 confirms the chosen method, any other kind closes the sheet.
 */
class ClickListener(private val sheet: PaymentMethodSheet, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val selected = (sheet.viewModel.currentState as PaymentMethodState).selectedMethod
                // Confirm is enabled only with a chosen method, so there is always one here.
                if (selected != null) sheet.viewModel.setEvent(SelectMethodEvent(selected))
            }
            else -> sheet.dismiss()
        }
    }
}
