package app.util

import android.content.Context
import androidx.appcompat.app.AlertDialog

object AppUtils {
    /**
     * Asks the user to confirm; onConfirm runs only when they do.
     */
    @JvmStatic
    fun showConfirmDialog(context: Context, title: String?, message: String?, onConfirm: () -> Unit) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
