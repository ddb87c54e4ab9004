/*
 * Binds one banner to its card: it adds touch feedback, loads the image and forwards clicks with
 * the banner.
 */
package app.home.adapter2

import androidx.recyclerview.widget.RecyclerView
import app.home.HomeSectionClickHandler
import app.ui.util.applyTouchFeedback
import coil.load
import dbl.play.databinding.TopicImageItemBinding
import dbl.play.domain.home.HomeBanner

class CardBannerViewHolder(
    private val binding: TopicImageItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: HomeBanner.Banner,
        onItemClick: HomeSectionClickHandler,
    ) = with(binding) {

        root.applyTouchFeedback(0.8f)

        // The same 16:9 placeholder is shown while loading and when loading fails, so the card
        // never stays blank.
        imageView.load(item.image) {
            placeholder(dbl.play.ui.R.drawable.img_placeholder_16_9)
            error(dbl.play.ui.R.drawable.img_placeholder_16_9)
        }

        root.setOnClickListener { onItemClick(item) }
    }
}
