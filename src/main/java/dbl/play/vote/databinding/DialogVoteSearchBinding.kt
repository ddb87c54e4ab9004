/*
 * Wraps dialog_vote_search. bind resolves the close button, candidate list and search box by id.
 * It hands the included emptyView to BankOptionBinding, so the empty state's views are reached
 * through that nested binding.
 */
package dbl.play.vote.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.binding3.BankOptionBinding
import com.google.android.material.textfield.TextInputLayout
import databinding.requiredView
import dbl.play.vote.R

/** The views of layout dialog_vote_search that the code reaches. */
class DialogVoteSearchBinding(
    private val rootView: LinearLayout,
    @JvmField val closeButton: Button,
    @JvmField val emptyView: BankOptionBinding,
    @JvmField val candidatesList: RecyclerView,
    @JvmField val searchBox: TextInputLayout
) : ViewBinding {

    /**
     * Returns the root LinearLayout passed to bind.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DialogVoteSearchBinding = inflate(inflater, null, false)

        /**
         * When attached, the new layout is the parent's last child, because inflate then returns
         * the parent.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogVoteSearchBinding =
            bind(inflater.inflate(R.layout.dialog_vote_search, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        /**
         * The emptyView include is first found by id in this layout, then given to
         * BankOptionBinding.bind. Its lookups run here along with the others.
         */
        @JvmStatic
        fun bind(view: View): DialogVoteSearchBinding = DialogVoteSearchBinding(
            view as LinearLayout,
            requiredView(view, R.id.closeButton),
            BankOptionBinding.bind(requiredView(view, R.id.emptyView)),
            requiredView(view, R.id.candidatesList),
            requiredView(view, R.id.searchBox)
        )
    }
}
