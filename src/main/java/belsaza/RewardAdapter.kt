/*
 * Shows either challenge cards or gift cards in a RecyclerView, with the mode fixed for the whole
 * adapter by the type passed at construction rather than chosen per item. onCreateViewHolder
 * inflates the matching layout and holder. onBindViewHolder casts the holder and the list item to
 * that mode's types, so a list mixing Challenge and Gift items, or a type that does not match the
 * items, throws ClassCastException while binding. Images load through Coil with a placeholder
 * during loading and on error, and the caller's DiffUtil callback decides item identity.
 */
package belsaza

import dbl.play.R

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.lanrevo.gifts.Gift
import app.lanrevo.gifts.GiftViewHolder
import app.lanrevo.gifts.Redeemed as RedeemedStatus
import app.ui.binding4.CardItemBinding
import coil.Coil
import coil.request.ImageRequest
import coroutines.CoroutineLauncher.formatNumber as formatPoints
class RewardAdapter(
    callback: DiffUtil.ItemCallback<Any>,
    private val type: Int,
) : ListAdapter<Any, RecyclerView.ViewHolder>(callback) {

    /**
     * The viewType argument is ignored; every holder follows the adapter-wide type, with
     * TYPE_CHALLENGE giving challenge cards and any other value giving gift cards.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (type) {
            TYPE_CHALLENGE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_item, parent, false)
                val binding = CardItemBinding.bind(view)
                ChallengeViewHolder(binding)
            }

            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.gift_item, parent, false)
                val binding = dbl.play.eventpassport.databinding.GiftItemBinding.bind(view)
                GiftViewHolder(binding)
            }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            TYPE_CHALLENGE -> {
                holder as ChallengeViewHolder
                val item = currentList[position] as Challenge

                with(holder.binding) {
                    Coil.imageLoader(detailText.context).enqueue(
                        ImageRequest.Builder(detailText.context).apply {
                            data(item.image)
                            // detailText is cast to ImageView for the load target, so card_item
                            // must provide an ImageView under that id or binding throws.
                            target(detailText as ImageView)
                            placeholder(R.drawable.placeholder)
                            error(R.drawable.placeholder)
                        }.build(),
                    )
                    // The label is the formatted points followed by " Pts"; completed challenges
                    // disable the label.
                    spanCount.text = String.format("%s Pts", formatPoints(item.points))
                    spanCount.isEnabled = !item.isCompleted

                    // icon and footer are both shown only for completed challenges; the two
                    // expressions give the same result, written in opposite forms.
                    icon.visibility = if (item.isCompleted) View.VISIBLE else View.GONE
                    footer.visibility = if (!item.isCompleted) View.GONE else View.VISIBLE

                    val tintColor = if (item.isCompleted) {
                        holder.activeColor
                    } else {
                        holder.inactiveColor
                    }
                    ViewCompat.setBackgroundTintList(avatar, ColorStateList.valueOf(tintColor))
                }
            }

            else -> {
                holder as GiftViewHolder
                val item = currentList[position] as Gift

                with(holder.binding) {
                    Coil.imageLoader(avatar.context).enqueue(
                        ImageRequest.Builder(avatar.context).apply {
                            data(item.thumbnail)
                            target(avatar)
                            placeholder(R.drawable.placeholder)
                            error(R.drawable.placeholder)
                        }.build(),
                    )
                    nameText.text = String.format("%s Pts", formatPoints(item.points))

                    holder.binding.run {
                        // Redeemed gifts disable the points label; the text, colors, background
                        // and card tint all come from the gift's status.
                        nameText.isEnabled = item.status !is RedeemedStatus
                        detailText.text = item.status.describe(holder.itemView.context)
                        detailText.setTextColor(
                            J.g_2.c(
                                holder.itemView.context,
                                item.status.textColor,
                            ),
                        )
                        divider.text = item.name
                        footer.setBackgroundResource(item.status.background)
                        ViewCompat.setBackgroundTintList(
                            card,
                            ColorStateList.valueOf(
                                J.g_2.c(holder.itemView.context, item.status.tint),
                            ),
                        )
                    }
                }
            }
        }
    }

    /**
     * Both branches return the full list size, so the count does not depend on type.
     */
    override fun getItemCount(): Int = when (type) {
        TYPE_CHALLENGE -> currentList.size
        else -> currentList.size
    }

    companion object {
        /**
         * Any other type value selects gift mode.
         */
        const val TYPE_CHALLENGE = 0
    }
}
