package academy.home.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding5.AnchorView

/** One banner card of the academy home's banner row. */
class CardViewHolder(@JvmField val binding: AnchorView) : RecyclerView.ViewHolder(binding.root)
