/*
 * Handles a dialog dismissal according to kind. Kinds 0 and 1 dismiss the dialog and resume the
 * ScannerActivity's scanner view. Any other kind clears the DialogHost's current dialog, and
 * instance must match the cast for its kind.
 */
package ui.dialog

import app.ui.actions.DialogHost
import android.content.DialogInterface
import dbl.play.ui.scan.ScannerActivity

class DismissListener(
    val kind: Int,
    val instance: Any
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        when (kind) {
            0 -> {
                val activity = instance as ScannerActivity
                dialog.dismiss()
                activity.scannerView.resume()
            }

            1 -> {
                val activity = instance as ScannerActivity
                dialog.dismiss()
                activity.scannerView.resume()
            }

            else -> {
                val host = instance as DialogHost
                host.currentDialog = null
            }
        }
    }
}
