/*
 * Feeds a RecyclerView in one of two modes, fixed by which public constructor is used. A Chapter
 * gives kind 0: one row per page, with the page image loaded by Glide. A list gives kind 1: one
 * row per HomePopup, with its title and an HTML-rendered description. All three adapter methods
 * branch on the same kind, so the holder built in onCreateViewHolder is the type that
 * onBindViewHolder casts to.
 */
package app.comic.ui

import androidx.recyclerview.widget.RecyclerView
import app.home.HomePopupViewHolder
import app.ui.binding3.MultiLayoutBinding
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import dbl.play.domain.home.HomePopup
import dbl.play.model.comic.Chapter
import text.CoroutineLauncher
import util.ViewFinder
import inflation.ViewInflater
import android.view.ViewGroup

/**
 * kind and items must agree: kind 0 needs a Chapter, any other kind a list. The private
 * constructor limits callers to the two pairings at the end of the class.
 */
class ContentAdapter private constructor(
    private val kind: Int,
    private val items: Any
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return when (kind) {
            0 -> (items as Chapter).pages.size
            else -> (items as ArrayList<*>).size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (kind) {
            0 -> {
                val page = (items as Chapter).pages[position]
                val imageView = (holder as ImageViewHolder).imageView
                Glide.with(imageView).load(page.imagePath).into(imageView)
            }
            else -> {
                val viewHolder = holder as HomePopupViewHolder
                val item = (items as ArrayList<*>)[position]
                // Each list element is cast to HomePopup, so an element of any other type throws
                // ClassCastException.
                val homePopup = item as HomePopup
                with(viewHolder.binding) {
                    (first as TextView).text = homePopup.title
                    val spanned = CoroutineLauncher.fromHtml(
                        homePopup.description,
                        63
                    )
                    (second as TextView).text = spanned
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (kind) {
            0 -> {
                val view = ViewInflater.inflate(parent, 2131558640, parent, false)
                return ImageViewHolder(view)
            }
            else -> {
                val view = ViewInflater.inflate(parent, 2131558828, parent, false)
                // Kind 1 builds its binding by hand. Both text views must exist in the inflated
                // row, and a missing one throws with the resource name of its id.
                val footer = ViewFinder.findChildViewById(view, 2131363301) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363301))

                val content = ViewFinder.findChildViewById(view, 2131363349) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363349))

                val binding = MultiLayoutBinding(view as LinearLayout, footer, content, 4)
                return HomePopupViewHolder(binding)
            }
        }
    }

    constructor(chapter: Chapter) : this(0, chapter)

    constructor(items: ArrayList<*>) : this(1, items)
}
