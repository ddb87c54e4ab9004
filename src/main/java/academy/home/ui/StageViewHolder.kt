package academy.home.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding5.CardItemBinding

/** One stage card of the academy home's stage row. */
class StageViewHolder(@JvmField val binding: CardItemBinding) : RecyclerView.ViewHolder(binding.root)
