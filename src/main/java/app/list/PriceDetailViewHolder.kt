package app.list

import androidx.recyclerview.widget.RecyclerView
import app.ui.screens.TitleRowBinding

/** One price line of an order, held through its binding. */
class PriceDetailViewHolder(val binding: TitleRowBinding) : RecyclerView.ViewHolder(binding.root)
