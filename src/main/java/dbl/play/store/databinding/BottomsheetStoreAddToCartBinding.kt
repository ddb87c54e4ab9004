/*
 * Holds the views of the add-to-cart bottom sheet as public fields for Java and Kotlin callers. It
 * has no inflate or bind and finds no views itself. Each constructor argument is whatever view the
 * caller passes at that position, so a new view in the layout needs both a new parameter here and
 * a new argument there.
 */
package dbl.play.store.databinding

import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.ChipGroup
import com.google.android.material.imageview.ShapeableImageView

/** The views of layout bottomsheet_store_add_to_cart, in the order AddToCartBindingFactory.kt passes them. */
class BottomsheetStoreAddToCartBinding(
    private val rootView: LinearLayout,
    @JvmField val addToCartButton: MaterialButton,
    @JvmField val checkoutButton: MaterialButton,
    @JvmField val sizeChipGroup: ChipGroup,
    @JvmField val variantChipGroup: ChipGroup,
    @JvmField val productImage: ShapeableImageView,
    @JvmField val originalPriceLayout: RelativeLayout,
    @JvmField val sizeLayout: LinearLayout,
    @JvmField val decreaseQuantityButton: TextView,
    @JvmField val increaseQuantityButton: TextView,
    @JvmField val variantInfoText: TextView,
    @JvmField val originalPriceText: AppCompatTextView,
    @JvmField val priceText: TextView,
    @JvmField val quantityText: TextView,
    @JvmField val stockText: TextView,
    @JvmField val variantLayout: LinearLayout
) : ViewBinding {

    /**
     * The root is the LinearLayout passed first; none of the other fields is returned here.
     */
    override fun getRoot(): LinearLayout = rootView
}
