/*
 * Binds an inflated form view to InputFieldBinding by finding three required children: an action
 * button, a TextInputLayout and a hint TextView. A missing child raises a NullPointerException
 * that names its resource. The found views follow the LinearLayout root into the binding in that
 * order.
 */
package app.tickets

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.screens.InputFieldBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import util.ViewFinder
object FormBinder : (View) -> InputFieldBinding {
    override fun invoke(root: View): InputFieldBinding {
        val actionButton = ViewFinder.findChildViewById(
            root, 2063794181
        ) as MaterialButton? ?: missingId(root, 2063794181)

        val inputLayout = ViewFinder.findChildViewById(
            root, 2063794230
        ) as TextInputLayout? ?: missingId(root, 2063794230)

        val hintView = ViewFinder.findChildViewById(
            root, 2063794261
        ) as TextView? ?: missingId(root, 2063794261)

        // Requires a LinearLayout at the top of the layout; any other root fails this cast.
        return InputFieldBinding(
            root as LinearLayout,
            actionButton,
            inputLayout,
            hintView,
        )
    }
}

/**
 * Private to this file, so it does not clash with the same-named helpers in the other binder
 * files.
 */
private fun missingId(root: View, id: Int): Nothing =
    throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
