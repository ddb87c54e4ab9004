package academy.home.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding5.ItemStatisticBinding

/** One article card of the academy home's article row. */
class ArticleViewHolder(@JvmField val binding: ItemStatisticBinding) : RecyclerView.ViewHolder(binding.root)
