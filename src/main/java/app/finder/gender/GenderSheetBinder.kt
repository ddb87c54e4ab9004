/*
 * Builds a ChoiceDialogBinding from the sheet's inflated root by looking up six required children
 * one after another. Only the two buttons and the option group go into the binding. The icon, the
 * progress bar and the prompt text are only checked to exist, and the root is cast to
 * LinearLayout.
 */
package app.finder.gender

import dbl.play.R

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBindings
import app.ui.layouts.ChoiceDialogBinding
import com.google.android.material.button.MaterialButton

class GenderSheetBinder : Function1<View, ChoiceDialogBinding> {
    override fun invoke(p1: View): ChoiceDialogBinding {
        val view = p1
        // id is set before each lookup, so when a lookup fails it still names the view that was
        // missing.
        var id: Int = R.id.cancelBtn
        val negativeButton = ViewBindings.findChildViewById<MaterialButton>(view, id)
        if (negativeButton != null) {
            id = R.id.confirmBtn
            val positiveButton = ViewBindings.findChildViewById<MaterialButton>(view, id)
            if (positiveButton != null) {
                id = R.id.dialogIconView
                if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
                    id = R.id.loadingIndicator
                    if (ViewBindings.findChildViewById<ProgressBar>(view, id) != null) {
                        id = R.id.optionGroup
                        val optionGroup = ViewBindings.findChildViewById<RadioGroup>(view, id)
                        if (optionGroup != null) {
                            id = R.id.promptTextView
                            if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                return ChoiceDialogBinding(view as LinearLayout, negativeButton, positiveButton, optionGroup)
                            }
                        }
                    }
                }
            }
        }

        // id holds the first required view that was not found.
        val missingId = view.getResources().getResourceName(id)
        // The exception message carries the resource name of the first child that was not found.
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    companion object {
        /**
         * This single shared instance serves as the factory for the sheet's viewBinding delegate.
         */
        val BINDER: GenderSheetBinder = GenderSheetBinder()
    }
}
