/*
 * Binds a vote candidate row: inflate builds the row against its parent and binds it, and bind
 * finds the seven children by id, failing at the first one missing.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import dbl.play.vote.R

/** A vote candidate row (layout candidate_item): rank, picture, name, subtitle, votes and divider. */
class CandidateItemBinding(
    private val rootView: View,
    @JvmField val card: View,
    @JvmField val rank: TextView,
    @JvmField val thumbnail: ImageView,
    @JvmField val name: TextView,
    @JvmField val bottomTitle: TextView,
    @JvmField val votes: TextView,
    @JvmField val divider: View
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CandidateItemBinding {
            // The parent is passed so the row's layout params come from it, but attach is false
            // here and is handled just below.
            val view = inflater.inflate(R.layout.candidate_item, parent, false)
            // With attachToParent true and a null parent, the row stays detached and no error is
            // raised.
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): CandidateItemBinding = CandidateItemBinding(
            view,
            requiredView(view, R.id.card),
            requiredView(view, R.id.rank),
            requiredView(view, R.id.thumbnail),
            requiredView(view, R.id.name),
            requiredView(view, R.id.bottomTitle),
            requiredView(view, R.id.votes),
            requiredView(view, R.id.divider)
        )
    }
}
