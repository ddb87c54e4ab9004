package dbl.play.store.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import dbl.play.store.R

/** The views of layout bottomsheet_store_shipment, in the order ShipmentBindingFunction.kt passes them. */
class BottomsheetStoreShipmentBinding(
    private val rootView: LinearLayout,
    @JvmField val progressBar: ProgressBar,
    @JvmField val recyclerView: RecyclerView
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView
}
