/*
 * Handles two callbacks. One builds a custom view for each order tab and logs which tab was shown.
 * The other turns a product-type chip selection into a filter and reloads the products. Both use
 * the constructor's adapter and fragment, typed as Any and cast in each callback: b expects an
 * OrderTabAdapter and a StoreMyOrderFragment, and g expects a StoreProductsFragment and a
 * product-list binding.
 */
package app.store3

import android.widget.TextView
import androidx.core.os.bundleOf
import store.products.StoreProductsFragment
import store.products.ProductType
import b6.g_2
import b6.l_2
import com.bumptech.glide.analytics
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import dbl.play.store.R
import app.ui.binding.FragmentStoreProductsBinding as FragmentStoreProductListBinding
import K5.h_2

class OrderTabCallbacks(private val adapter: Any, private val fragment: Any) : l_2, h_2 {

    override fun b(tab: g_2, position: Int) {
        /* generate and set tabItem */
        val tabItem = (adapter as OrderTabAdapter).items.value[position]

        val labelTitle = tabItem.getTitle()
        // The label is inflated with a null parent and is not attached, then given the item's
        // title as its text.
        val tabLayoutLabel = ((fragment as StoreMyOrderFragment).layoutInflater.inflate(R.layout.item_tab_order, null, false) as TextView).also {
            it.text = labelTitle
        }
        tab.f = tabLayoutLabel
        tab.b()
        /* end of generate and set tabItem */

        val params = bundleOf("order_tab" to labelTitle)
        // Logged on every call, with the tab title as the order_tab parameter.
        analytics.logEvent("store_order_list_view", params)

    }

    override fun g(chipGroup: ChipGroup, checkedIds: ArrayList<Int>) {
        // Only the first checked chip counts. An empty list gives a null type, which clears
        // the type filter.
        val id = checkedIds.firstOrNull()

        val v = fragment as FragmentStoreProductListBinding
        val type = id?.run {
            v.chipGroup.findViewById<Chip>(this).tag as ProductType?
        }

        val productFragment = adapter as StoreProductsFragment
        productFragment.pagingScrollListener?.reset()
        val viewModel = productFragment.viewModel
        viewModel.setState(SelectProductType(type))
        // The page is set back to 1, and the paging listener was reset above, so the new type
        // loads from its first page; all other filter fields are kept.
        viewModel.load(viewModel.currentFilter.copy(typeId = type?.id, page = 1))

        // Nothing is logged when the filter is cleared.
        type?.run {
            val params = bundleOf(
                "product_category_id" to productFragment.viewModel.sourceId,
                "product_type_id" to type.id
            )

            analytics.logEvent("store_category", params)
        }

    }

}
