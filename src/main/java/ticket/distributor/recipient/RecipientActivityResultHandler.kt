/*
 * Receives activity results for RecipientBottomSheet, with `kind` choosing the source. A nonzero
 * kind handles a picked contact: it reads the phone column of the returned row and puts it into
 * the second option's input. Kind 0 handles the QR scanner: it passes the scanned text to the
 * sheet's view model as the recipient. Both paths ignore results that are not OK (-1) or that
 * carry no intent.
 */
package ticket.distributor.recipient

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class RecipientActivityResultHandler(
    private val fragment: RecipientBottomSheet,
    private val kind: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (kind != 0) {
            if (result.resultCode != -1) return
            val data = result.data ?: return
            data.data?.let { uri ->
                var phoneNumber: String? = null
                // Only the first row's "data1" column is read; the cursor is closed by use. If the
                // row or column is missing, phoneNumber stays null.
                fragment.requireActivity().contentResolver?.query(uri, arrayOf("data1"), null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val col = cursor.getColumnIndex("data1")
                        if (col != -1) phoneNumber = cursor.getString(col)
                    }
                }
                // Picking a contact also switches the selection to the second option. A null
                // number leaves that input empty.
                fragment.binding.let { binding ->
                    binding.firstOption.isChecked = false
                    binding.secondOption.isChecked = true
                    binding.secondInput.editText?.setText(phoneNumber)
                }
            }
        } else {
            if (result.resultCode != -1) return
            val data = result.data ?: return
            data.getStringExtra("qr-scanner-content")?.let { code ->
                (fragment.viewModelLazy.value as UserStateHolder).submitRecipient(qrCode = code)
            }
        }
    }
}
