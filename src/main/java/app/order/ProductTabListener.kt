/*
 * Swaps the shared description text when the product tabs change, showing the description at
 * position 0 and the shipping info at position 1.
 */
package app.order

import com.google.android.material.tabs.TabLayout

internal class ProductTabListener(
        private val fragment: StoreProductFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        val s = fragment
        val state = s.viewModel.currentState as StoreProductState
        val product = state.product ?: return
        when (tab.position) {
            0 -> s.showProductName(product.description)
            // Relies on renderState removing the tab at position 1 when shippingInfo is null; if
            // that tab is selected while shippingInfo is null, the !! throws.
            1 -> s.showProductName(product.shippingInfo!!)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }
}
