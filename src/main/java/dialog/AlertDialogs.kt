package dialog

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** Asks the user to confirm [message] under [title]; [onConfirm] runs only when they do, cancel just closes. */
fun Context.showAlertDialog(title: String?, message: String?, onConfirm: () -> Unit) {
    MaterialAlertDialogBuilder(this)
        .setTitle(title)
        .setMessage(message)
        .setNegativeButton(android.R.string.cancel, null)
        .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
        .show()
}
