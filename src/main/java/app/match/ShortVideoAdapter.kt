/*
 * Binds short-video items into MatchItemBinding grid cells. Each bind starts an asynchronous
 * thumbnail load into view f. It then sets the price text, badges, background and promotion views
 * from three facts: whether the price is zero, whether the item is bought and whether it has a
 * pre-promotion price. A tap on the cell passes the item and its current adapter position to the
 * listener.
 */
package app.match

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import price.PriceFormatter
import app.ui.binding3.MatchItemBinding
import app.ui.list.ItemActionListener
import app.ui.list.ItemAdapter
import dbl.play.R
import dbl.play.model.shortvideo.ShortVideoResponse.ShortVideoItem

class ShortVideoAdapter(
    items: List<Any>,
    itemListener: ItemActionListener
) : ItemAdapter(items, itemListener) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MatchViewHolder).run {
            // Every item must be a ShortVideoItem, or the cast throws.
            val response = items[position] as ShortVideoItem
            val listener = this@ShortVideoAdapter.listener
            binding.apply {
                val imageLoader = Coil.imageLoader(f.context)
                val request = ImageRequest.Builder(f.context).data(response.thumbnailPath).target(f)
                imageLoader.enqueue(request.build())

                // A price of 0 counts as free whatever the purchase flag says.
                val isFree = response.price == 0
                d.apply {
                    val price = response.price
                    text = if (isFree) itemView.context.getString(R.string.free_short_video)
                    else PriceFormatter.formatPrice(price)
                    // Hidden only for a paid item already bought. For example, price 0 shows the
                    // free text, and an unbought paid item shows its formatted price.
                    visibility = if (isFree || !response.isPurchased) View.VISIBLE else View.GONE
                }

                // i appears only for a paid, unbought item; j appears for any bought item, free or
                // not.
                i.visibility = if (isFree || response.isPurchased) View.GONE else View.VISIBLE
                j.visibility = if (response.isPurchased) View.VISIBLE else View.GONE

                // Free takes precedence. Otherwise, a missing pre-promotion price or a purchase
                // gives bg_view_score_2, and an unbought item priced 50 with 80 before the
                // promotion gets bg_view_score_5.
                c.background = AppCompatResources.getDrawable(
                    itemView.context,
                    when {
                        isFree -> R.drawable.bg_view_score_6
                        response.priceBeforePromo == null || response.isPurchased -> R.drawable.bg_view_score_2
                        else -> R.drawable.bg_view_score_5
                    }
                )
                g.run {
                    // The label shows only when one exists and the item is unbought.
                    text = response.label?.text
                    visibility =
                        if ((response.label == null) || response.isPurchased) View.GONE else View.VISIBLE
                }

                // b shows only for an unbought item with a pre-promotion price, and e is filled
                // only when that price exists.
                b.visibility = if (response.priceBeforePromo == null || response.isPurchased) View.GONE else View.VISIBLE
                response.priceBeforePromo?.let {
                    e.text = PriceFormatter.formatPrice(it)
                }

                // bindingAdapterPosition is read at tap time, so a cell that moved since binding
                // reports its current position, while the item is the one captured at bind.
                itemView.setOnClickListener { listener.onItemAction(bindingAdapterPosition, it, response) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MatchViewHolder(MatchItemBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

}
