/*
 * Holds two buttons, a LinearLayout of items, a RecyclerView of prices, a ContentCardBinding
 * header, a status text and a centered title. The class has no lookup code, so whatever builds it
 * supplies each view.
 */
package dbl.play.ticket.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.screens.ContentCardBinding
import com.google.android.material.button.MaterialButton

/** The views of layout dialog_distributor_order_success, in the order DistributorOrderSuccessBinder.kt passes them. */
class DialogDistributorOrderSuccessBinding(
    private val rootView: LinearLayout,
    @JvmField val primaryButton: MaterialButton,
    @JvmField val secondaryButton: MaterialButton,
    @JvmField val itemList: LinearLayout,
    @JvmField val priceRecyclerView: RecyclerView,
    @JvmField val headerBinding: ContentCardBinding,
    @JvmField val statusView: TextView,
    @JvmField val centeredTitleView: AppCompatTextView
) : ViewBinding {

    /**
     * Returns the LinearLayout the constructor received.
     */
    override fun getRoot(): LinearLayout = rootView
}
