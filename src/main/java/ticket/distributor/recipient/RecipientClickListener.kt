/*
 * Click handler for the recipient sheet, with `kind` choosing the action. A nonzero kind opens the
 * system phone-contact picker, and kind 0 opens QrScannerActivity. Each uses the matching launcher
 * of the sheet, so results come back to RecipientActivityResultHandler.
 */
package ticket.distributor.recipient

import android.content.Intent
import android.view.View
import dbl.play.core.presentation.scanner.QrScannerActivity

class RecipientClickListener(
    private val fragment: RecipientBottomSheet,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        val fragment = this@RecipientClickListener.fragment
        if (kind != 0) {
            val intent = Intent("android.intent.action.PICK")
            intent.setType("vnd.android.cursor.dir/phone_v2")
            fragment.contactPickerLauncher.launch(intent)
            return
        }
        val context = fragment.requireContext()
        val intent = Intent(context, QrScannerActivity::class.java)
        fragment.qrScannerLauncher.launch(intent)
    }
}
