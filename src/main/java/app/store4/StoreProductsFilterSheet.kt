package app.store4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.repository.ProductsParams
import app.store2.CartClickListener
import app.util.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dbl.play.store.R

/**
 * Lets the user sort the store's products by price. The apply button hands the chosen sort to
 * [onFilterApplied] and closes the sheet (CartClickListener kind 4).
 */
class StoreProductsFilterSheet(
    @JvmField val onFilterApplied: (ProductsParams) -> Unit
) : BottomSheetDialogFragment() {

    /**
     * The constructor the system recreates a shown sheet with (after a rotation or a process
     * restore). Its filter callback can't be saved, so the recreated sheet closes in onCreate.
     */
    constructor() : this({})

    val binding by viewBinding(StoreProductsFilterBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottomsheet_store_products_filter, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.button.setOnClickListener(CartClickListener(this, 4))
    }

    companion object {
        @JvmField
        val TAG: String = "store-products-filter"

        /** The analytics parameters logged when a filter is applied. */
        @JvmField
        val PARAMS: Bundle = StoreFilterArgs.PARAMS
    }
}
