package app.store2

import dbl.play.store.databinding.FragmentStoreCartBinding
import price.PriceFormatter

/**
 * Runs after the cart adapter commits a list: the card's text shows the total of the listed items,
 * each unit price times its quantity. [kind] 0 is the cart screen's.
 */
class ConfirmAction(
    @JvmField val kind: Int,
    private val binding: FragmentStoreCartBinding,
    private val fragment: StoreCartFragment
) : () -> Unit {

    override fun invoke() {
        // Before onViewCreated there is no adapter, and so no list to add up.
        val items = fragment.adapter?.currentList ?: return
        binding.textView.text = PriceFormatter.formatPrice(items.sumOf { it.unitPrice * it.quantity })
    }
}
