/*
 * The callback given to ListAdapter compares RelatedProducts by id, so two items with the same id
 * count as the same row when a new list is diffed. Each holder wraps an ItemCardBinding, and
 * ProductCardBinder fills it.
 */
package app.ui.click2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import app.expedition.ExpeditionClickListener
import app.order.RelatedProduct
import app.store2.DiffCallback
import app.store2.ProductCardBinder
import app.ui.binding.ItemCardBinding

/**
 * The related products under a product page, as product cards. A click hands the RelatedProduct
 * to onProductClick.
 */
class ProductAdapter(
    private val onProductClick: (Any) -> Unit
) : ListAdapter<RelatedProduct, ConstraintViewHolder>(DiffCallback<RelatedProduct> { old, new -> old.id == new.id }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConstraintViewHolder =
        ConstraintViewHolder(ItemCardBinding.inflate(LayoutInflater.from(parent.context), parent))

    // Each bind fills the card from the item at this position, then sets a new click listener on
    // the root, replacing the one left from the holder's previous item. The root is cast to
    // ConstraintLayout, so a card layout with another root type fails there.
    override fun onBindViewHolder(holder: ConstraintViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        ProductCardBinder.bindImage(binding, item.image)
        ProductCardBinder.bindTitle(binding, item.name)
        ProductCardBinder.bindPrice(binding, item.price, item.originalPrice)
        ProductCardBinder.bindLabel(binding, item.promoLabel)
        (binding.root as ConstraintLayout).setOnClickListener(ExpeditionClickListener(7, onProductClick, item))
    }
}
