package dbl.play.store.databinding

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import dbl.play.store.R

/** The views of layout bottomsheet_store_add_to_cart, in the order AddToCartBindingFactory.kt passes them. */
class BottomsheetStoreAddToCartBinding(
    private val rootView: LinearLayout,
    @JvmField val addToCartButton: View,
    @JvmField val checkoutButton: View,
    @JvmField val sizeChipGroup: View,
    @JvmField val variantChipGroup: View,
    @JvmField val productImage: View,
    @JvmField val originalPriceLayout: View,
    @JvmField val sizeLayout: View,
    @JvmField val decreaseQuantityButton: View,
    @JvmField val increaseQuantityButton: View,
    @JvmField val variantInfoText: View,
    @JvmField val originalPriceText: View,
    @JvmField val priceText: View,
    @JvmField val quantityText: View,
    @JvmField val stockText: View,
    @JvmField val variantLayout: View
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView
}
