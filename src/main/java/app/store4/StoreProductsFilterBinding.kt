/*
 * Holds the product filter sheet's views, which bind finds by id with requiredView in the given
 * root. StoreProductsFilterSheet builds this binding through viewBinding after it inflates the
 * sheet's layout.
 */
package app.store4

import android.view.View
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.ChipGroup
import databinding.requiredView
import dbl.play.R

/** The views of layout bottomsheet_store_products_filter: the sort chips and the apply button. */
class StoreProductsFilterBinding(
    private val rootView: View,
    @JvmField val chipGroup: ChipGroup,
    @JvmField val button: MaterialButton,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): StoreProductsFilterBinding =
            StoreProductsFilterBinding(view, requiredView(view, R.id.chip_group), requiredView(view, R.id.button))
    }
}
