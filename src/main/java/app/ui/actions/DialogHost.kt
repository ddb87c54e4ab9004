package app.ui.actions

import android.content.DialogInterface

/** A screen that keeps the dialog it shows, to close it again. */
interface DialogHost {
    var currentDialog: DialogInterface?
}
