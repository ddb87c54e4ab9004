/*
 * Shows a school's matches as a list with pull-to-refresh and endless scrolling, fed by a
 * PagedViewModel. New states arrive in renderState, which submits the list and maps the status to
 * the refresh spinner or an empty view. One-off events arrive in renderEvent and appear as toasts.
 * The view model, adapter and binding are all created lazily. onViewCreated wires the scroll and
 * refresh listeners once the view exists, so none of them may be touched before then.
 */
package app.school.matches

import ui.binding.DelegateListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import app.mvi.MviDialogFragment
import app.util.NetworkUtils as ViewFinder
import callback.FragmentProvider
import callback.LoadMoreCallback
import com.google.android.gms.internal.measurement.C1_2
import dbl.play.R
import dbl.play.databinding.FragmentListBinding
import app.interests.LazyFactory
import app.paging.EndlessScrollListener
import app.core.DispatchListener as RefreshListener
import com.google.android.gms.internal.play_billing.z_2
import dbl.play.model.match.Match
import dbl.play.ui.match.detail.MatchDetailTabActivity
import dbl.play.ui.ticket.detail.TicketDetailActivity
import prefs.AuthSessionManager
import util.Toasts

class SchoolMatchesFragment : MviDialogFragment<PagedViewModel, SchoolMatchesState, ToastEvent>() {

  /**
   * NONE adds no locking, so the view model should be first read from a single thread.
   */
  val viewModelLazy: Lazy<*> = C1_2.j(
          LazyThreadSafetyMode.NONE,
          LazyFactory<PagedViewModel>(this, FragmentProvider(19, this), ProviderFactory(this, 0), 6)
  )

  override val viewModel: PagedViewModel
    get() = viewModelLazy.value as PagedViewModel

  val adapterLazy = lazy(ProviderFactory(this, 1))

  /**
   * Bound with FragmentListBinding.bind on a view, so it is only usable once the fragment's view
   * has been created.
   */
  val binding: FragmentListBinding by ViewFinder.viewBinding(this, ListBindingFunction.BIND_FUNCTION)

  var scrollListener: EndlessScrollListener? = null

  companion object {}

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_matches, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.run {
      recyclerView.adapter = adapterLazy.value as DelegateListAdapter<*>
      // The RecyclerView must already have a LinearLayoutManager at this point, or this cast
      // throws.
      val listener = EndlessScrollListener(recyclerView.layoutManager as LinearLayoutManager, LoadMoreCallback(14, this@SchoolMatchesFragment))
      recyclerView.addOnScrollListener(listener)
      // The listener is also kept in a field so it can be reached after setup.
      scrollListener = listener
      swipeRefreshLayout.setOnRefreshListener(RefreshListener(14, this@SchoolMatchesFragment))
    }
  }

  /** The ticket button needs a logged-in user before the ticket's details open. */
  fun onBuyTicketClick(match: Match) {
    // A user who is not logged in is sent to z_2.j with the context, and the ticket screen is not
    // opened.
    if (!AuthSessionManager.isLoggedIn()) {
      z_2.j(requireContext())
      return
    }
    startActivity(TicketDetailActivity.createIntent(requireContext(), match.ticket.id))
  }

  fun onItemClick(match: Match) {
    startActivity(MatchDetailTabActivity.createIntent(match.id, requireContext(), "School Profile"))
  }

  /**
   * Events that arrive while the fragment has no context are dropped rather than shown.
   */
  override fun renderEvent(event: ToastEvent) {
    context?.let {
      Toasts.show(0, it, event.message)
    }
  }

  override fun renderState(state: SchoolMatchesState) {
    // A null list leaves the adapter as it was. A non-null list, even an empty one, is submitted,
    // and the list is shown over the empty view.
    state.matches?.also {
      (adapterLazy.value as DelegateListAdapter<Any>).submitList(it as List<Any>)
      binding.run {
        recyclerView.visibility = View.VISIBLE
        (emptyView.scrollView as NestedScrollView).visibility = View.GONE
      }
    }
    // Status is applied after the list, so EmptyStatus can hide the list that was just made
    // visible. A status of any other type leaves the spinner unchanged.
    when (val status = state.status) {
      is NoneTransformation -> binding.swipeRefreshLayout.isRefreshing = false
      is LoadingState -> binding.swipeRefreshLayout.isRefreshing = true
      is EmptyStatus -> {
        binding.swipeRefreshLayout.isRefreshing = false
        val message = status.message
        binding.run {
          recyclerView.visibility = View.GONE
          emptyView.run {
            (scrollView as NestedScrollView).visibility = View.VISIBLE
            (imageView as ImageView).setImageResource(R.drawable.outline_compress_24)
            (messageView as TextView).text = message.orEmpty()
          }
        }
      }
    }
  }
}
