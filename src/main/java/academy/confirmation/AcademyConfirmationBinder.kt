/*
 * Builds the binding for the Academy confirmation sheet from an already inflated root, finding the
 * negative button, positive button and title by ID and throwing NullPointerException at the first
 * one that is absent. AcademyConfirmationSheet hands an instance to viewBinding, so the lookups
 * run against that sheet's layout.
 */
package academy.confirmation

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import dbl.play.academy.R
import dbl.play.academy.databinding.BottomsheetAcademyConfirmationBinding

class AcademyConfirmationBinder : Function1<View, BottomsheetAcademyConfirmationBinding> {

    override fun invoke(rootView: View): BottomsheetAcademyConfirmationBinding {
        // i is reassigned before each lookup so the error message names the ID that failed. The
        // root must also be a LinearLayout, or the final cast throws.
        var i = R.id.negative_button
        val negativeButton = ViewBindings.findChildViewById<MaterialButton>(rootView, i)
            ?: run {
                val resourceName = rootView.resources.getResourceName(i)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
        i = R.id.positive_button
        val positiveButton = ViewBindings.findChildViewById<MaterialButton>(rootView, i)
            ?: run {
                val resourceName = rootView.resources.getResourceName(i)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
        i = R.id.title
        val title = ViewBindings.findChildViewById<TextView>(rootView, i)
            ?: run {
                val resourceName = rootView.resources.getResourceName(i)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
        return BottomsheetAcademyConfirmationBinding(
            (rootView as LinearLayout),
            negativeButton,
            positiveButton,
            title
        )
    }
}
