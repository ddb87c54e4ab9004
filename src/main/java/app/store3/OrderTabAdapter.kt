package app.store3

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import deeplink3.LazyArgument

/**
 * The pages of the my-orders screen: one orders list per tab label (recent, completed, canceled,
 * returned), each given the id of the order status it lists.
 */
class OrderTabAdapter(fragment: StoreMyOrderFragment) : FragmentStateAdapter(fragment) {

    /** The tab labels, built once from the fragment's context. */
    @Suppress("UNCHECKED_CAST")
    val items: Lazy<List<TabLabel>> = lazy(LazyArgument(7, fragment) as () -> List<TabLabel>)

    override fun getItemCount(): Int = items.value.size

    override fun createFragment(position: Int): Fragment = StoreOrdersFragment().apply {
        // StoreOrdersFragment hands this id to its view model; null lists recent orders of any status.
        arguments = bundleOf(STATUS_ID to items.value[position].statusId)
    }

    companion object {
        /** The argument that carries a page's order status id. */
        const val STATUS_ID = "order_status_id"
    }
}
