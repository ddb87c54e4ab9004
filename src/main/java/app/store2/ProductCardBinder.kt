package app.store2

import app.store2.CartStatus.Companion.bindImage
import app.store2.CartStatus.Companion.bindLabel
import app.store2.CartStatus.Companion.bindName
import app.store2.CartStatus.Companion.bindPrice
import app.ui.binding.ItemCardBinding

/**
 * Fills a product card, for callers that hand the card in rather than call on it.
 */
object ProductCardBinder {
    fun bindImage(binding: ItemCardBinding, imageUrl: String) = binding.bindImage(imageUrl)

    fun bindTitle(binding: ItemCardBinding, title: String) = binding.bindName(title)

    fun bindPrice(binding: ItemCardBinding, priceCents: Int, strikethroughPrice: Int?) =
        binding.bindPrice(priceCents, strikethroughPrice)

    fun bindLabel(binding: ItemCardBinding, label: String?) = binding.bindLabel(label)
}
