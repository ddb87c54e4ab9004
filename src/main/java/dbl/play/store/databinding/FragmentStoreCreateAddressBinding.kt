/*
 * Stores the views of the create-address form: a toolbar binding, the submit button, a refresh
 * layout, three ReselectedSpinners and seven TextInputLayouts. Province, city and district each
 * have both a spinner and an input. The class looks up no views itself; bind builds one from a
 * view by handing that view to StoreCreateAddressBinder.
 */
package dbl.play.store.databinding

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.ui.binding3.ToolbarBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import dbl.play.ui.widget.ReselectedSpinner

/** The views of layout fragment_store_create_address, in the order StoreCreateAddressBinder.kt passes them. */
class FragmentStoreCreateAddressBinding(
    private val rootView: CoordinatorLayout,
    @JvmField val layoutToolbar: ToolbarBinding,
    @JvmField val btnSubmit: MaterialButton,
    @JvmField val spinnerCity: ReselectedSpinner,
    @JvmField val spinnerDistrict: ReselectedSpinner,
    @JvmField val spinnerProvince: ReselectedSpinner,
    @JvmField val swipeRefresh: SwipeRefreshLayout,
    @JvmField val inputAddress: TextInputLayout,
    @JvmField val inputName: TextInputLayout,
    @JvmField val inputPhone: TextInputLayout,
    @JvmField val inputCity: TextInputLayout,
    @JvmField val inputDistrict: TextInputLayout,
    @JvmField val inputProvince: TextInputLayout,
    @JvmField val inputZipCode: TextInputLayout
) : ViewBinding {

    /**
     * Returns the CoordinatorLayout passed first, not any of the bound child views.
     */
    override fun getRoot(): CoordinatorLayout = rootView

    companion object {
        /** Binds the views of this layout under [view], as the layout's binder finds them. */
        @JvmStatic
        fun bind(view: View): FragmentStoreCreateAddressBinding = store.address.StoreCreateAddressBinder.invoke(view)
    }
}
