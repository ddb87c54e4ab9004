/*
 * Builds BottomsheetStoreAddToCartBinding from an inflated root by looking up each required child
 * view in a fixed order. The first lookup that returns null stops the sequence and fails. The root
 * itself must be a LinearLayout.
 */
package app.store.cart

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.ChipGroup
import com.google.android.material.imageview.ShapeableImageView
import dbl.play.store.databinding.BottomsheetStoreAddToCartBinding
import androidx.viewbinding.ViewBindings

/** Binds the add-to-cart sheet layout, failing with the id of the first missing child view. */
internal object AddToCartBindingFactory : (View) -> BottomsheetStoreAddToCartBinding {
    /**
     * Each lookup is cast to its binding type after the null check. A child that exists but has
     * another class fails with ClassCastException, not with the missing-view message.
     */
    override fun invoke(view: View): BottomsheetStoreAddToCartBinding {
        // id always holds the id of the lookup in progress. When a lookup fails, this is the id
        // that gets reported.
        var id = 2114125836
        // Each `?: return@missing` leaves only this labeled block and skips the binding
        // constructor. Execution falls through to the error below with id still set to the view
        // that was not found.
        run missing@{
            val addToCartButton = ViewBindings.findChildViewById(view, id) as MaterialButton? ?: return@missing
            id = 2114125837
            val checkoutButton = ViewBindings.findChildViewById(view, id) as MaterialButton? ?: return@missing
            id = 2114125853
            val sizeChipGroup = ViewBindings.findChildViewById(view, id) as ChipGroup? ?: return@missing
            id = 2114125855
            val variantChipGroup = ViewBindings.findChildViewById(view, id) as ChipGroup? ?: return@missing
            id = 2114125880
            val productImage = ViewBindings.findChildViewById(view, id) as ShapeableImageView? ?: return@missing
            id = 2114125885
            val originalPriceLayout = ViewBindings.findChildViewById(view, id) as RelativeLayout? ?: return@missing
            id = 2114125909
            val sizeLayout = ViewBindings.findChildViewById(view, id) as LinearLayout? ?: return@missing
            id = 2114125935
            val decreaseQuantityButton = ViewBindings.findChildViewById(view, id) as TextView? ?: return@missing
            id = 2114125941
            val increaseQuantityButton = ViewBindings.findChildViewById(view, id) as TextView? ?: return@missing
            id = 2114125944
            val variantInfoText = ViewBindings.findChildViewById(view, id) as TextView? ?: return@missing
            id = 2114125950
            val originalPriceText = ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@missing
            id = 2114125954
            val priceText = ViewBindings.findChildViewById(view, id) as TextView? ?: return@missing
            id = 2114125956
            val quantityText = ViewBindings.findChildViewById(view, id) as TextView? ?: return@missing
            id = 2114125962
            val stockText = ViewBindings.findChildViewById(view, id) as TextView? ?: return@missing
            id = 2114125973
            val variantLayout = ViewBindings.findChildViewById(view, id) as LinearLayout? ?: return@missing
            // Reached only when all fifteen children were found. The root cast throws
            // ClassCastException if the layout's top view is not a LinearLayout.
            return BottomsheetStoreAddToCartBinding(
                view as LinearLayout,
                addToCartButton,
                checkoutButton,
                sizeChipGroup,
                variantChipGroup,
                productImage,
                originalPriceLayout,
                sizeLayout,
                decreaseQuantityButton,
                increaseQuantityButton,
                variantInfoText,
                originalPriceText,
                priceText,
                quantityText,
                stockText,
                variantLayout
            )
        }
        // The numeric id is turned into its resource name, so the message names the missing view.
        // getResourceName throws if the id is unknown to the resources.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
