package dialogs

import android.content.Context
import android.content.DialogInterface
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** An alert with [message] (none when null) and an OK button that closes it. */
fun Context.showConfirmDialog(message: String?) {
    showDialog(null, message, null)
}

/** An alert with [title] and [message], each left out when null; OK closes it and calls [listener]. */
fun Context.showDialog(title: String?, message: String?, listener: DialogInterface.OnClickListener?) {
    MaterialAlertDialogBuilder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok, listener)
        .show()
}
