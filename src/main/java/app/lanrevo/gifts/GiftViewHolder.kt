package app.lanrevo.gifts

import androidx.recyclerview.widget.RecyclerView
import dbl.play.eventpassport.databinding.GiftItemBinding

/** A gift's card in the rewards list. */
class GiftViewHolder(@JvmField val binding: GiftItemBinding) : RecyclerView.ViewHolder(binding.root)
