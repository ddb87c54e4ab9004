/*
 * Fills one store item card with cover, title, price, crossed-out original price and promo label.
 * A click passes the item to the shared click handler.
 */
package app.home.adapter2

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.home.HomeSectionClickHandler
import app.ui.util.applyTouchFeedback
import price.formatPrice
import coil.load
import app.ui.binding3.MaterialCardBinding
import dbl.play.domain.home.HomeStore

class MaterialCardHolder(
    private val binding: MaterialCardBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: HomeStore.Item,
        onItemClick: HomeSectionClickHandler,
    ) = with(binding) {

        root.applyTouchFeedback(0.4f)

        ivCover.load(item.imagePath) {
            placeholder(dbl.play.ui.R.color.poster_placeholder_3_4)
            error(dbl.play.ui.R.color.poster_placeholder_3_4)
        }
        tvTitle.text = item.name
        tvPrice.text = item.price.formatPrice()
        tvPriceCross.text = item.originalPrice?.formatPrice()
        // With no original price the crossed-price block is made invisible but still takes up
        // layout space. This keeps card heights the same whether or not a price is struck through.
        layoutPriceCross.isInvisible = item.originalPrice == null
        tvPromo.text = item.promoLabel?.text
        // The promo label is removed from layout completely when the item has none.
        tvPromo.isVisible = item.promoLabel != null

        root.setOnClickListener { onItemClick(item) }
    }
}
