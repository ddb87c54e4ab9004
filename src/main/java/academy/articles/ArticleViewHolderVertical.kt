package academy.articles

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding5.CardItemBinding

/** One article row of a vertical article list. */
class ArticleViewHolderVertical(@JvmField val binding: CardItemBinding) : RecyclerView.ViewHolder(binding.root)
