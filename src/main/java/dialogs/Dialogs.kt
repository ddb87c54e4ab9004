package dialogs

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.events2.AndroidUiUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** The sign-in prompt (`AndroidUiUtils.showConfirmDialog`): its button opens the login, through [launcher] when given. */
fun Context.showConfirmDialog(launcher: ActivityResultLauncher<Intent>?) {
    AndroidUiUtils.showConfirmDialog(this, launcher)
}

/** An alert with [title] and [message], each left out when null; OK closes it and calls [listener]. */
fun Context.showDialog(title: String?, message: String?, listener: DialogInterface.OnClickListener?) {
    MaterialAlertDialogBuilder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok, listener)
        .show()
}
