package adapters

import academy.articles.Article
import academy.articles.MaterialCardViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.play.academy.presentation.home.ViewBinders
import app.ui.binding5.ItemStatisticBinding

/**
 * Pages of a ViewPager2 carousel: [kind] is the list kind that its caller shows (4: the
 * headline articles of the articles list), and each page is one article card whose tap hands the
 * article to [clickListener].
 */
class PagerItemsAdapter(
    @JvmField val kind: Int,
    private val items: List<Article>,
    private val clickListener: (Any) -> Unit
) : RecyclerView.Adapter<MaterialCardViewHolder>() {

    override fun getItemCount(): Int = items.size

    /** A page fills the pager, as ViewPager2 asks; the card's layout wraps its height, as a list's row. */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MaterialCardViewHolder =
        MaterialCardViewHolder(ItemStatisticBinding.inflateArticle(LayoutInflater.from(parent.context), parent)
            .apply { root.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT })

    override fun onBindViewHolder(holder: MaterialCardViewHolder, position: Int) {
        val article = items[position]
        val binding = holder.binding
        with(ViewBinders) {
            binding.bindImage(article.thumbnail)
            binding.bindDate(article.date)
        }
        binding.title.text = article.title
        binding.root.setOnClickListener { clickListener(article) }
    }
}
