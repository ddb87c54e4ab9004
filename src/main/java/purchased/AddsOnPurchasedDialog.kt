package purchased

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import addson.AddsOnType

/**
 * Tells the user an add-on of [type] is bought, with its [description]: confirming applies it
 * through [onApply], the other button closes the dialog through [onDismiss].
 */
class AddsOnPurchasedDialog(
    val type: AddsOnType,
    val description: String,
    val onApply: () -> Unit,
    val onDismiss: () -> Unit
) : DialogFragment() {

    /**
     * The constructor the system recreates a shown dialog with (after a rotation or a process
     * restore). Its callbacks can't be saved, so the recreated dialog closes in onCreate.
     */
    constructor() : this(AddsOnType.UPGRADE_FINDER, "", {}, {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(description)
            .setPositiveButton(android.R.string.ok) { _, _ -> onApply() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> onDismiss() }
            .create()
}
