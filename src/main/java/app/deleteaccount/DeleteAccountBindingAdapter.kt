/*
 * Turns the inflated root of the delete account bottom sheet into its binding by looking up the
 * cancel button, the confirm button and the terms text in that order. The first view not found
 * stops the lookup with a NullPointerException naming the missing resource, so a layout that drops
 * or renames one of these ids fails at bind time rather than later on a click.
 */
package app.deleteaccount

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import util.ViewFinder
import com.google.android.material.button.MaterialButton
import dbl.play.R
import dbl.play.databinding.BottomsheetDeleteAccountBinding

/**
 * Binds the views of the delete account bottom sheet.
 */
internal object DeleteAccountBindingAdapter {

    /**
     * Function form of bind, handed to the fragment's viewBinding delegate.
     */
    val BINDER: (View) -> BottomsheetDeleteAccountBinding = {
        bind(it)
    }

    fun bind(view: View): BottomsheetDeleteAccountBinding {
        val id: Int = R.id.cancel_button
        val cancelButton: MaterialButton? = ViewFinder.findChildViewById(view, id) as MaterialButton?
        if (cancelButton == null) {
            val missingId: String = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        } else {
            val id: Int = R.id.confirm_button
            val confirmButton: MaterialButton? = ViewFinder.findChildViewById(view, id) as MaterialButton?
            if (confirmButton == null) {
                val missingId: String = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            } else {
                val id: Int = R.id.tos_text
                val tosText: TextView? = ViewFinder.findChildViewById(view, id) as TextView?
                if (tosText == null) {
                    val missingId: String = view.resources.getResourceName(id)
                    throw NullPointerException("Missing required view with ID: ".plus(missingId))
                } else {
                    // The root is cast to LinearLayout, so a layout whose root is another view
                    // type fails here with a ClassCastException.
                    return BottomsheetDeleteAccountBinding(
                        view as LinearLayout,
                        cancelButton,
                        confirmButton,
                        tosText,
                    )
                }
            }
        }
    }
}
