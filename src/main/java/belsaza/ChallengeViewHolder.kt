package belsaza

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding4.CardItemBinding
import dbl.play.R

/**
 * A challenge row of the event passport. The avatar is tinted with activeColor once the challenge
 * is completed, and with inactiveColor until then.
 */
class ChallengeViewHolder(@JvmField val binding: CardItemBinding) : RecyclerView.ViewHolder(binding.root) {

    @JvmField
    val activeColor: Int = ContextCompat.getColor(itemView.context, R.color.primary)

    @JvmField
    val inactiveColor: Int = ContextCompat.getColor(itemView.context, R.color.icon_inactive)
}
