package app.dialog

import android.app.Dialog

/** Opens [dialog] on the screen. */
fun openDialog(dialog: Dialog) {
    dialog.show()
}
