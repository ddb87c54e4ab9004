/*
 * Builds a TextActionBinding from an already inflated view by finding two required children by id:
 * an action button and a title text. If either child is absent, binding stops with a
 * NullPointerException that names the resource.
 */
package app.tickets

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import app.ui.screens.TextActionBinding
import com.google.android.material.button.MaterialButton
import util.ViewFinder
object DeactivateBinder : (View) -> TextActionBinding {
    override fun invoke(root: View): TextActionBinding {
        val actionButton = ViewFinder.findChildViewById(
            root, 2063794181
        ) as MaterialButton? ?: missingId(root, 2063794181)
        
        val titleView = ViewFinder.findChildViewById(
            root, 2063794253
        ) as AppCompatTextView? ?: missingId(root, 2063794253)
        
        // The root itself must be a LinearLayout, or this cast throws a ClassCastException.
        return TextActionBinding(
            root as LinearLayout,
            actionButton,
            titleView,
        )
    }
}

/**
 * Returns Nothing, so it can stand on the right of each elvis operator; getResourceName turns the
 * id into a readable name for the message.
 */
private fun missingId(root: View, id: Int): Nothing =
    throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
