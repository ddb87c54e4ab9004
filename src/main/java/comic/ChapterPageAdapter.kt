/*
 * Lists a chapter's pages in a RecyclerView: each row is a bare ImageView built in code, and Glide
 * loads that page's image path into it when the row is bound.
 */
package comic

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import dbl.play.model.comic.Chapter

/** The pages of a comic chapter, one full-width image each, top to bottom. */
class ChapterPageAdapter(chapter: Chapter) : RecyclerView.Adapter<ChapterPageAdapter.PageHolder>() {

    /**
     * A chapter whose pages are null gives an empty list, so the count is 0 and no row is bound.
     */
    private val pages = chapter.pages.orEmpty()

    class PageHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val image = ImageView(parent.context)
        image.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // With wrap-content height, each page's height follows its image's aspect ratio at full
        // width.
        image.adjustViewBounds = true
        return PageHolder(image)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        Glide.with(holder.image).load(pages[position].imagePath).into(holder.image)
    }

    override fun getItemCount(): Int = pages.size
}
