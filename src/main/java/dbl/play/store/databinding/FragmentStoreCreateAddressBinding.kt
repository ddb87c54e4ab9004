package dbl.play.store.databinding

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding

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

    companion object {
        /** Binds the views of this layout under [view], as the layout's binder finds them. */
        @JvmStatic
        fun bind(view: View): FragmentStoreCreateAddressBinding = store.address.StoreCreateAddressBinder.invoke(view)
    }
}
