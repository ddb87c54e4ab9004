/*
 * Screen that lists the vote topics for one status and connects a lazily created view model to a
 * binding-backed list. onCreate logs a vote_status_list event with the status id. onViewCreated
 * sets up the toolbar, header background, pull-to-refresh and adapter. renderState and renderEvent
 * then turn view model output into list contents, the refresh indicator, the empty panel and
 * toasts.
 */
package vote.topics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.events2.hideStatus
import app.events2.showEmptyStatus
import app.events2.showStatus
import app.mvi.MviDialogFragment
import app.util.setupToolbar
import app.util.viewBinding
import app.vote.ui.ActionClickListener
import app.vote.ui.FragmentOwnerProvider
import app.vote.ui2.IndexedState
import app.vote2.ExtrasProducer
import app.vote2.ViewModelInitializer
import com.bumptech.glide.c_2
import dbl.play.domain.vote.VoteStatus
import dbl.play.vote.R
import vote.history.HistoryAdapter
import toast.showToast

class VoteTopicsFragment: MviDialogFragment<VoteTopicsViewModel, VoteTopicsState, ToastEvent>() {

    /**
     * NONE skips synchronization, so the first read must come from a single thread, as it does in
     * the lifecycle callbacks below.
     */
    @JvmField
    val viewModelLazy = lazy(LazyThreadSafetyMode.NONE,
            ViewModelInitializer(this, FragmentOwnerProvider(this, 4), ExtrasProducer(3, this), 1))

    override val viewModel: VoteTopicsViewModel
        get() = viewModelLazy.value as VoteTopicsViewModel

    private val binding by viewBinding(VoteTopicsBinder)
    private var adapter: HistoryAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading viewModel here runs the lazy initializer during onCreate, before any view
        // exists.
        val params = bundleOf("status" to viewModel.statusId)
        c_2.a.logEvent("vote_status_list", params)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_vote_topics, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            setupToolbar(requireActivity(), toolbar.toolbar, arguments?.getString("vote-title"), true)
            val status = VoteStatus.findById(viewModel.statusId)
            header.setBackgroundResource(status.toolbarBgRes)
            with(refreshLayout) {
                setColorSchemeResources(R.color.accent)
                setOnRefreshListener(ActionClickListener(2, this@VoteTopicsFragment))
            }
            // Index 1 is non-zero, so VoteTopicClickListener treats the holder's state as a
            // VoteTopicsFragment.
            adapter = HistoryAdapter(IndexedState(this@VoteTopicsFragment, 1))
            list.adapter = adapter
        }
    }

    override fun renderEvent(data: ToastEvent) {
        val context = context
        if (context != null) {
            showToast(0, context, data.message)
        }
    }

    override fun renderState(state: VoteTopicsState) {
        val topics = state.topics
        // A null list leaves the adapter and the list visibility untouched, so an empty panel from
        // an earlier state stays until topics arrive.
        if (topics != null) {
            adapter?.submitList(topics)
            with(binding) {
                list.visibility = View.VISIBLE
                hideStatus(statusBinding)
            }
        }
        when (val status = state.status) {
            AttendanceItem.Idle -> showLoading(false)
            AttendanceItem.Loading -> showLoading(true)
            is EmptyStatus -> {
                showLoading(false)
                val message = status.message
                with(binding) {
                    // The empty state hides the list even if topics were submitted above, because
                    // this branch runs after that block.
                    list.visibility = View.GONE
                    showStatus(statusBinding)
                    showEmptyStatus(statusBinding, 2131231602, message)
                }
            }
        }
    }

    private fun showLoading(show: Boolean) {
        with(binding) {
            refreshLayout.isRefreshing = show
            // The status panel is hidden only when loading starts, so stopping the load leaves it
            // as the status branch set it.
            if (show) {
                hideStatus(statusBinding)
            }
        }
    }

    companion object
}
