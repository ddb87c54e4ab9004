package dbl.play.store.databinding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import databinding.requiredView
import dbl.play.store.R
import dbl.play.ui.widget.ReselectedSpinner

/** The views of layout fragment_store_create_address, in the order StoreCreateAddressBinder.kt passes them. */
class FragmentStoreCreateAddressBinding(
    private val rootView: CoordinatorLayout,
    @JvmField val it: View,
    @JvmField val ViewBindings: View,
    @JvmField val ViewBindings2: View,
    @JvmField val ViewBindings22: View,
    @JvmField val ViewBindings222: View,
    @JvmField val ViewBindings2222: View,
    @JvmField val ViewBindings22222: View,
    @JvmField val ViewBindings222222: View,
    @JvmField val ViewBindings2222222: View,
    @JvmField val ViewBindings22222222: View,
    @JvmField val ViewBindings222222222: View,
    @JvmField val ViewBindings2222222222: View,
    @JvmField val ViewBindings22222222222: View
) : ViewBinding {

    override fun getRoot(): CoordinatorLayout = rootView

    val toolbar: Toolbar get() = requiredView(rootView, R.id.toolbar)

    val toolbarCustomTitle: TextView get() = requiredView(rootView, R.id.toolbar_custom_title)

    val btnSubmit: MaterialButton get() = requiredView(rootView, R.id.btnSubmit)

    val spinCity: ReselectedSpinner get() = requiredView(rootView, R.id.spinCity)

    val spinDistrict: ReselectedSpinner get() = requiredView(rootView, R.id.spinDistrict)

    val spinProvince: ReselectedSpinner get() = requiredView(rootView, R.id.spinProvince)

    val swipeRefreshLayout: SwipeRefreshLayout get() = requiredView(rootView, R.id.swipeRefreshLayout)

    val tilAddress: TextInputLayout get() = requiredView(rootView, R.id.tilAddress)

    val tilAddressTitle: TextInputLayout get() = requiredView(rootView, R.id.tilAddressTitle)

    val tilCellphone: TextInputLayout get() = requiredView(rootView, R.id.tilCellphone)

    val tilCity: TextInputLayout get() = requiredView(rootView, R.id.tilCity)

    val tilDistrict: TextInputLayout get() = requiredView(rootView, R.id.tilDistrict)

    val tilProvince: TextInputLayout get() = requiredView(rootView, R.id.tilProvince)

    val tilZipCode: TextInputLayout get() = requiredView(rootView, R.id.tilZipCode)

    companion object {
        /** Binds the views of this layout under [view], as the layout's binder finds them. */
        @JvmStatic
        fun bind(view: View): FragmentStoreCreateAddressBinding = store.address.StoreCreateAddressBinder.invoke(view)
    }
}
