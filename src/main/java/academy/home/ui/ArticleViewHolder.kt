package academy.home.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding5.CardItemBinding

/** One article card of the academy home's article row. */
class ArticleViewHolder(@JvmField val binding: CardItemBinding) : RecyclerView.ViewHolder(binding.root)
