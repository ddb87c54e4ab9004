package belsaza

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding4.CardItemBinding

/**
 * A challenge row of the event passport.
 */
class ChallengeViewHolder(@JvmField val binding: CardItemBinding) : RecyclerView.ViewHolder(binding.root)
