/*
 * Builds a FragmentVoteLatestBinding from an inflated root by finding the vEmpty and recyclerView
 * children, throwing NullPointerException with the resource name of the first one missing.
 */
package app.vote.ui2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding2.FragmentVoteLatestBinding
import app.ui.binding3.BankOptionBinding
import dbl.play.vote.R

class VoteLatestBinder : Function1<View, FragmentVoteLatestBinding> {
  override fun invoke(p1: View): FragmentVoteLatestBinding {
    // Id of the first missing view, reported in the exception below
    var id = R.id.vEmpty
    val view = p1.findViewById<View?>(id)
    if (view != null) {
      val binding2 = BankOptionBinding.bind(view)
      val id2 = R.id.recyclerView
      val recyclerView = p1.findViewById<RecyclerView?>(id2)
      if (recyclerView != null) {
        // The root itself must be a SwipeRefreshLayout, otherwise this cast throws
        // ClassCastException; it is passed as both the first and the last binding argument.
        val layout = p1 as SwipeRefreshLayout
        return FragmentVoteLatestBinding(layout, binding2, recyclerView, layout)
      }
      id = id2
    }
    val resName = p1.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: ".plus(resName))
  }
}
