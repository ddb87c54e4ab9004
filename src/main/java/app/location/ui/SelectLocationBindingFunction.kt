/*
 * Builds a ListFormBinding from an inflated location form by looking up seven required views in a
 * fixed order. The lookups nest, so the first missing view stops the search. id always holds the
 * id of the view that failed, and the closing exception reports it by resource name.
 */
package app.location.ui

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.layouts.ListFormBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import dbl.play.friendfinder.R
import util.ViewFinder

/**
 * Implemented as a (View) -> ListFormBinding function object so it can be handed to the
 * view-binding delegate.
 */
object SelectLocationBindingFunction : (View) -> ListFormBinding {
    override fun invoke(view: View): ListFormBinding {
        // Tracks the id of the view being looked up so a missing one can be reported by name.
        var id = R.id.btn_submit_data_location
        val primaryButton = ViewFinder.findView<MaterialButton>(view, id)
        if (primaryButton != null) {
            id = R.id.cam_preview_locaction
            val secondaryButton = ViewFinder.findView<MaterialButton>(view, id)
            if (secondaryButton != null) {
                id = R.id.close_bottom_sheet_location
                // The close icon, progress bar and label are only checked for presence; the
                // binding keeps none of them.
                if (ViewFinder.findView<AppCompatImageView>(view, id) != null) {
                    id = R.id.data_loading_progress_bar
                    if (ViewFinder.findView<ProgressBar>(view, id) != null) {
                        id = R.id.data_selection_data_item_list
                        val itemList = ViewFinder.findView<RecyclerView>(view, id)
                        if (itemList != null) {
                            id = R.id.editText_data_list_input_layout
                            val inputLayout = ViewFinder.findView<TextInputLayout>(view, id)
                            if (inputLayout != null) {
                                id = R.id.data_listform_label
                                if (ViewFinder.findView<TextView>(view, id) != null) {
                                    // The root is cast to ConstraintLayout, so a layout with
                                    // another root type throws ClassCastException here even when
                                    // every view is found.
                                    return ListFormBinding(
                                        view as ConstraintLayout,
                                        primaryButton,
                                        secondaryButton,
                                        itemList,
                                        inputLayout
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if btn_submit_data_location is found but cam_preview_locaction is not, id still
        // holds the second id and the message names that view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
