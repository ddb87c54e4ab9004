/*
 * Holds a candidate row's views. inflate resolves the five children by id through requiredView
 * once and stores them in fields. card and divider are looked up again on every read.
 */
package dbl.play.vote.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import databinding.requiredView
import dbl.play.vote.R

/** The views of layout candidate_item, in the order VoteSearchAdapter.kt passes them. */
class CandidateItemBinding(
    private val rootView: MaterialCardView,
    @JvmField val thumbnail: ShapeableImageView,
    @JvmField val name: AppCompatTextView,
    @JvmField val rank: TextView,
    @JvmField val bottomTitle: TextView,
    @JvmField val votes: TextView
) : ViewBinding {

    override fun getRoot(): MaterialCardView = rootView

    /**
     * This is a getter, not a field: each read calls requiredView on the root again.
     */
    val card: MaterialCardView get() = requiredView(rootView, R.id.card)

    val divider: View get() = requiredView(rootView, R.id.divider)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CandidateItemBinding {
            // The layout is inflated without attaching so the returned view is the card itself for
            // the cast. When attachToParent is true it is then added to parent, which must be
            // non-null for the !!.
            val view = inflater.inflate(R.layout.candidate_item, parent, false)
            if (attachToParent) parent!!.addView(view)
            return CandidateItemBinding(
                view as MaterialCardView,
                requiredView(view, R.id.thumbnail),
                requiredView(view, R.id.name),
                requiredView(view, R.id.rank),
                requiredView(view, R.id.bottomTitle),
                requiredView(view, R.id.votes)
            )
        }
    }
}
