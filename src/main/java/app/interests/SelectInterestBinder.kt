/*
 * Turns an inflated interest selection sheet into its binding object by looking up each required
 * child by resource ID. Every lookup must succeed, but only the two buttons, the list and the text
 * input layout are passed on. The progress bar and the text view are only checked to exist. The
 * root view must be a ConstraintLayout, or the cast at the end throws ClassCastException.
 */
package app.interests

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import dbl.play.databinding.BottomsheetSelectInterestBinding
import androidx.viewbinding.ViewBindings as ViewLookup

// Binds the interest selection sheet layout, failing on the first missing view.
object SelectInterestBinder : (View) -> BottomsheetSelectInterestBinding {
    override fun invoke(view: View): BottomsheetSelectInterestBinding {
        val skipButton: MaterialButton =
            ViewLookup.findChildViewById(view, 2131361996)
                ?: throw SelectInterestBinder.missingView(view, 2131361996)

        val primaryButton: MaterialButton =
            ViewLookup.findChildViewById(view, 2131361998)
                ?: throw SelectInterestBinder.missingView(view, 2131361998)

        // Checked for presence only; the found view is discarded.
        ViewLookup.findChildViewById<ProgressBar>(view, 2131362723)
            ?: throw SelectInterestBinder.missingView(view, 2131362723)

        val interestList: RecyclerView =
            ViewLookup.findChildViewById(view, 2131362826)
                ?: throw SelectInterestBinder.missingView(view, 2131362826)

        val tilOtherInterest: TextInputLayout =
            ViewLookup.findChildViewById(view, 2131363243)
                ?: throw SelectInterestBinder.missingView(view, 2131363243)

        ViewLookup.findChildViewById<TextView>(view, 2131363349)
            ?: throw SelectInterestBinder.missingView(view, 2131363349)

        return BottomsheetSelectInterestBinding(
            view as ConstraintLayout,
            skipButton,
            primaryButton,
            interestList,
            tilOtherInterest
        )
    }

    /**
     * The message gives the resource name for the ID; getResourceName itself throws
     * Resources.NotFoundException if the ID is not a resource.
     */
    private fun missingView(view: View, viewId: Int): NullPointerException {
        return NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(viewId)}"
        )
    }
}
