/*
 * Click listener shared by both sheet buttons, which are told apart by the action number the
 * fragment passes. Action 0 asks for confirmation in an alert dialog and calls the view model's
 * deleteAccount only when the user accepts; any other value closes the sheet.
 */
package app.deleteaccount

import android.view.View
import dbl.play.R
import dialog.showAlertDialog

internal class DeleteAccountClickHandler(
    private val fragment: DeleteAccountFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        with(fragment) {
            when (action) {
                0 -> {
                    // Without an attached context no dialog is shown and the click does nothing.
                    context?.let {
                        it.showAlertDialog(
                            title =
                            getString(
                                R.string.bottomsheet_delete_account_confirm_alert_title
                            ),
                            message =
                            getString(
                                R.string.bottomsheet_delete_account_confirm_alert_description
                            )
                        ) {
                            viewModel.deleteAccount()
                        }

                    }
                }
                else -> {
                    dismiss()
                }
            }
        }
    }
}
