/*
 * Dialog fragment that shows vote topics in a swipe-to-refresh list and reacts to the view model's
 * states and toast events. The view model is created on first access, the binding comes from
 * VoteLatestBinder, and onViewCreated wires the refresh listener and the adapter that renderState
 * later fills. renderState applies topics first and the status second, so the status decides the
 * final visibility of the empty placeholder.
 */
package app.vote.ui2

import app.vote.ui2.IndexedState as TopicClickCallback
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import placeholder.hidden as gone
import placeholder.bindIconAndText as setupUi
import placeholder.visible
import app.mvi.MviDialogFragment
import app.util.viewBinding
import app.vote.ui.ActionClickListener
import app.vote.ui.FragmentOwnerProvider
import app.vote.ui.ViewModelFactory
import dbl.play.vote.R
import vote.history.HistoryAdapter
import vote.topics.AttendanceItem
import vote.topics.EmptyStatus
import vote.topics.ToastEvent
import vote.topics.VoteTopicsState
import toasts.showToastWithDuration

class VoteLatestFragment : MviDialogFragment<ParamsViewModel, VoteTopicsState, ToastEvent>() {

  /**
   * LazyThreadSafetyMode.NONE does no locking, so the first access must not race with another
   * thread.
   */
  override val viewModel: ParamsViewModel by lazy(
      LazyThreadSafetyMode.NONE,
      ViewModelFactory(this, FragmentOwnerProvider(this, 3), 2)
  )

  private val binding by viewBinding(VoteLatestBinder())

  /**
   * Null until onViewCreated runs; until then renderState skips submitList.
   */
  private var adapter : HistoryAdapter? = null

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_vote_latest, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    with(binding) {

      srlRefresh.setColorSchemeResources(R.color.bluePrimaryGradientStart)
      srlRefresh.setOnRefreshListener(ActionClickListener(1, this@VoteLatestFragment))

      adapter = HistoryAdapter(TopicClickCallback(this@VoteLatestFragment, 0))
      recyclerView.adapter = adapter
    }
  }

  override fun renderEvent(event: ToastEvent) {
    // Dropped when the fragment is not attached to a context.
    context?.let { showToastWithDuration(0, it, event.message) }
  }

  override fun renderState(state: VoteTopicsState) {
    with(state) {
      topics?.let {
        adapter?.submitList(it)
        with(binding) {
          recyclerView.visibility = View.VISIBLE
          vEmpty.gone()
        }
      }

      // Handled after topics, so an EmptyStatus hides the list even when topics were just
      // submitted.
      when (val currentStatus = status) {
        AttendanceItem.Idle -> { setLoading(false) }
        AttendanceItem.Loading -> { setLoading(true) }
        is EmptyStatus -> {
          setLoading(false)
          val message = currentStatus.message
          with(binding) {
            recyclerView.visibility = View.GONE
            vEmpty.visible()
            vEmpty.setupUi(R.drawable.img_message_placeholder, message)
          }
        }
      }
    }
  }

  private fun setLoading(loading: Boolean) {
    with(binding) {
      srlRefresh.isRefreshing = loading
      // Only hides the placeholder when loading starts; stopping leaves it as it is.
      if (loading) vEmpty.gone()
    }
  }

  companion object
}
