/*
 * Shows home banners as image cards in a RecyclerView. ListAdapter diffs each submitted list with
 * BannerDiffCallback. onCreateViewHolder builds the card binding by hand from the inflated layout,
 * and onBindViewHolder hands each banner and the shared click handler to CardBannerViewHolder.
 */
package app.home.adapter2

import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.view.ViewInflater
import app.home.HomeSectionClickHandler
import util.ViewFinder
import dbl.play.R
import dbl.play.databinding.TopicImageItemBinding
import dbl.play.domain.home.HomeBanner

class BannerAdapter(private val clickListener: HomeSectionClickHandler) :
    ListAdapter<HomeBanner.Banner, CardBannerViewHolder>(BannerDiffCallback() as DiffUtil.ItemCallback<HomeBanner.Banner>) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CardBannerViewHolder {
        val view = ViewInflater.inflate(parent, R.layout.topic_image_item, parent, false)
        // A layout without image_view fails at creation with the resource name of the missing ID.
        // No half-built holder is returned.
        val imageView = ViewFinder.find<ImageView>(view, R.id.image_view)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.image_view))
            )
        return CardBannerViewHolder(
            TopicImageItemBinding(
                view as CardView,
                imageView
            )
        )
    }

    override fun onBindViewHolder(
        holder: CardBannerViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position), clickListener)
    }

    /**
     * The count always matches the list last submitted to the ListAdapter.
     */
    override fun getItemCount() = currentList.size
}
