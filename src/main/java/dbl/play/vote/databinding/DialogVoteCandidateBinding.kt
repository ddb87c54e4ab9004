/*
 * Wraps the dialog_vote_candidate layout. bind casts a view to the root LinearLayout and resolves
 * seventeen children by id through requiredView, in the constructor's parameter order. Both
 * inflate overloads end in bind.
 */
package dbl.play.vote.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import databinding.requiredView
import dbl.play.vote.R

/** The views of layout dialog_vote_candidate that the code reaches. */
class DialogVoteCandidateBinding(
    private val rootView: LinearLayout,
    @JvmField val profileButton: Button,
    @JvmField val voteButton: Button,
    @JvmField val closeButton: Button,
    @JvmField val background: ImageView,
    @JvmField val nameText: TextView,
    @JvmField val candidateImage: ImageView,
    @JvmField val userVotesIcon: ImageView,
    @JvmField val userVotes: TextView,
    @JvmField val bottomText: TextView,
    @JvmField val playVideo: View,
    @JvmField val actionButton: View,
    @JvmField val icon: ImageView,
    @JvmField val price: TextView,
    @JvmField val progress: ProgressBar,
    @JvmField val statisticsContainer: LinearLayout,
    @JvmField val descriptionTitle: TextView,
    @JvmField val descriptionText: TextView
) : ViewBinding {

    /**
     * Returns the view that bind was given.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * Inflates with no parent and without attaching.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DialogVoteCandidateBinding = inflate(inflater, null, false)

        /**
         * With attachToParent true, LayoutInflater returns the parent rather than the new layout,
         * so the layout is taken as the parent's last child; parent must then be non-null.
         * Otherwise the returned view is the layout itself.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogVoteCandidateBinding =
            bind(inflater.inflate(R.layout.dialog_vote_candidate, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        /**
         * view must be the layout's root LinearLayout, or the cast throws. Arguments must follow
         * the constructor's order. Several share a type (three Buttons, many TextViews and
         * ImageViews), so a swap would still compile. Each id is resolved once, here.
         */
        @JvmStatic
        fun bind(view: View): DialogVoteCandidateBinding = DialogVoteCandidateBinding(
            view as LinearLayout,
            requiredView(view, R.id.profileButton),
            requiredView(view, R.id.voteButton),
            requiredView(view, R.id.closeButton),
            requiredView(view, R.id.background),
            requiredView(view, R.id.nameText),
            requiredView(view, R.id.candidateImage),
            requiredView(view, R.id.userVotesIcon),
            requiredView(view, R.id.userVotes),
            requiredView(view, R.id.bottomText),
            requiredView(view, R.id.playVideo),
            requiredView(view, R.id.actionButton),
            requiredView(view, R.id.icon),
            requiredView(view, R.id.price),
            requiredView(view, R.id.progress),
            requiredView(view, R.id.statisticsContainer),
            requiredView(view, R.id.descriptionTitle),
            requiredView(view, R.id.descriptionText)
        )
    }
}
