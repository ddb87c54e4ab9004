/*
 * Wraps the top3 layout and keeps direct references to its podium views, so callers can set
 * thumbnails, names, titles and vote counts without looking them up again. Both inflate overloads
 * end in bind, which casts the root to LinearLayout and resolves each view by its id under that
 * root. Only the first slot has the finished and live badges; the second and third slots have a
 * container, thumbnail, name, bottom title and votes.
 */
package dbl.play.vote.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import databinding.requiredView
import dbl.play.vote.R

/** The views of layout top3 that the code reaches (ViewVoteTop3Ext.kt binds the three podium slots). */
class Top3Binding(
    private val rootView: LinearLayout,
    @JvmField val firstContainer: LinearLayout,
    @JvmField val firstThumbnail: ImageView,
    @JvmField val firstName: TextView,
    @JvmField val firstBottomTitle: TextView,
    @JvmField val firstVotes: TextView,
    @JvmField val firstFinishedBadge: TextView,
    @JvmField val firstLiveBadge: TextView,
    @JvmField val secondContainer: LinearLayout,
    @JvmField val secondThumbnail: ImageView,
    @JvmField val secondName: TextView,
    @JvmField val secondBottomTitle: TextView,
    @JvmField val secondVotes: TextView,
    @JvmField val thirdContainer: LinearLayout,
    @JvmField val thirdThumbnail: ImageView,
    @JvmField val thirdName: TextView,
    @JvmField val thirdBottomTitle: TextView,
    @JvmField val thirdVotes: TextView
) : ViewBinding {

    /**
     * Returns the same LinearLayout that bind was given, so a caller can add it to a parent or
     * read it back.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): Top3Binding = inflate(inflater, null, false)

        /**
         * When attachToParent is true, LayoutInflater returns parent itself, so the new row is
         * read as parent's last child. Example: a parent that had 2 children gets the row at index
         * childCount - 1 = 2. A null parent with attachToParent true throws at the !!.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): Top3Binding =
            bind(inflater.inflate(R.layout.top3, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        /**
         * view must be a LinearLayout or the cast throws ClassCastException; the lookups follow
         * the constructor's order: first slot, then second, then third.
         */
        @JvmStatic
        fun bind(view: View): Top3Binding = Top3Binding(
            view as LinearLayout,
            requiredView(view, R.id.firstContainer),
            requiredView(view, R.id.firstThumbnail),
            requiredView(view, R.id.firstName),
            requiredView(view, R.id.firstBottomTitle),
            requiredView(view, R.id.firstVotes),
            requiredView(view, R.id.firstFinishedBadge),
            requiredView(view, R.id.firstLiveBadge),
            requiredView(view, R.id.secondContainer),
            requiredView(view, R.id.secondThumbnail),
            requiredView(view, R.id.secondName),
            requiredView(view, R.id.secondBottomTitle),
            requiredView(view, R.id.secondVotes),
            requiredView(view, R.id.thirdContainer),
            requiredView(view, R.id.thirdThumbnail),
            requiredView(view, R.id.thirdName),
            requiredView(view, R.id.thirdBottomTitle),
            requiredView(view, R.id.thirdVotes)
        )
    }
}
