package app.profile

import android.app.AlertDialog
import android.widget.EditText
import androidx.fragment.app.Fragment

/**
 * Asks the user to confirm [action]. The positive button, labelled [action], runs [actionCallback];
 * the negative button only closes the dialog.
 */
fun Fragment.showConfirmationDialog(title: String, message: String, action: String, actionCallback: () -> Unit) {
    AlertDialog.Builder(requireContext())
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(action) { _, _ -> actionCallback() }
        .setNegativeButton(android.R.string.cancel, null)
        .show()
}

/**
 * Asks the user for one line of text, starting from [prefill] and typed as [inputType]. OK hands
 * the trimmed text to [actionCallback].
 */
fun Fragment.showInputDialog(title: String, message: String, prefill: String, inputType: Int, actionCallback: (String) -> Unit) {
    val input = EditText(requireContext())
    input.inputType = inputType
    input.setText(prefill)
    AlertDialog.Builder(requireContext())
        .setTitle(title)
        .setMessage(message)
        .setView(input)
        .setPositiveButton(android.R.string.ok) { _, _ -> actionCallback(input.text.toString().trim()) }
        .setNegativeButton(android.R.string.cancel, null)
        .show()
}
