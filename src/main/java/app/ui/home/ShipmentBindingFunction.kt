/*
 * Builds the shipment sheet binding from a view that is already inflated. It looks up the progress
 * bar and recycler view by ID and fails with a NullPointerException that names the missing
 * resource. The root must itself be a LinearLayout, or the cast throws.
 */
package app.ui.home

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import util.ViewFinder
import dbl.play.store.R
import dbl.play.store.databinding.BottomsheetStoreShipmentBinding

class ShipmentBindingFunction : (View) -> BottomsheetStoreShipmentBinding {
    override fun invoke(view: View): BottomsheetStoreShipmentBinding {
        val progressBar = ViewFinder.findChildViewById(view, R.id.progress_bar) as ProgressBar?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.progress_bar)}")
        val recyclerView = ViewFinder.findChildViewById(view, R.id.recycler_view) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.recycler_view)}")
        return BottomsheetStoreShipmentBinding(view as LinearLayout, progressBar, recyclerView)
    }

    companion object {
        /**
         * One stateless instance is shared as the fragment's binder.
         */
        @JvmField val BINDER: ShipmentBindingFunction = ShipmentBindingFunction()
    }
}
