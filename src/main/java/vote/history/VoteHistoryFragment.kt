/*
 * Shows the user's vote history in a dialog fragment driven by an MVI view model. State arrives in
 * renderState, and one-off events such as toasts or a load error arrive in renderEvent.
 * onViewCreated wires pull-to-refresh, a history-mode adapter and an endless scroll listener for
 * further pages, and item clicks come back through navigateToTopic.
 */
package vote.history

import dbl.play.R

import app.retry.RetryAction
import app.util.NetworkUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import app.deeplink.BasePlayerController
import app.events2.AndroidUiUtils
import app.mvi.MviDialogFragment
import app.paging.EndlessScrollListener
import app.route.TopicRoute
import app.vote.ui.FragmentOwnerProvider
import app.vote.ui.ViewModelFactory
import app.vote.ui.VoteActionFunction
import util.AppUtils

class VoteHistoryFragment :
    MviDialogFragment<BaseMessage, VoteHistoryState, VoteHistoryEvent>() {
    private val binding by NetworkUtils.viewBinding(this, VoteHistoryBinder.Companion.BINDER)
    /**
     * Adapter and scroll listener are null until onViewCreated creates them.
     */
    private var adapter: HistoryAdapter? = null
    private var scrollListener: EndlessScrollListener? = null
    /**
     * NONE skips locking for the lazy value, so the view model must be read from one thread.
     */
    override val viewModel: BaseMessage by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelFactory(this, FragmentOwnerProvider(this, 2), 1)
    )
    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the fragment is created.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), VoteHistoryCallback(this))

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.vote_history_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.srlRefresh.setColorSchemeResources(R.color.purple_500)

        // Pull-to-refresh is enabled only when isPublicUser returns true.
        val canRefresh = if (viewModel.isPublicUser()) true else false

        binding.srlRefresh.setEnabled(canRefresh)
        binding.srlRefresh.setOnRefreshListener(VoteHistoryCallback(this))

        val onItemClick = NavigateToTopicFunction(this)

        adapter = HistoryAdapter(onItemClick)
        binding.list.adapter = adapter
        // The list must already have a layout manager from its layout; a null one throws here.
        scrollListener = EndlessScrollListener(
            binding.list.getLayoutManager()!!,
            VoteActionFunction(2, this)
        )
        binding.list.addOnScrollListener(scrollListener!!)
    }

    internal fun navigateToTopic(item: HistoryItem) {
        val context = requireContext()

        BasePlayerController.sendCommand(TopicRoute(context, item.topicId, item.candidateId, source = "Vote History"))
    }

    override fun renderEvent(event: VoteHistoryEvent) {
        when (event) {
            is ToastEvent -> {
                // getContext is null once the fragment is detached, and then the toast is skipped.
                val context = getContext()

                if (context != null) {
                    AppUtils.showToastWithDuration(0, context, event.message)
                }
            }
            // Hides the list and shows the empty state with a retry button, unlike EmptyStatus,
            // which hides the button.
            AddressUpdatedEvent -> {
                binding.list.setVisibility(View.GONE)

                val text = getString(R.string.empty_state_2)

                AndroidUiUtils.bindIconAndText(binding.emptyState, R.drawable.ic_empty, text)

                val retryButton = getString(R.string.retry_button)

                AndroidUiUtils.bindButton(binding.emptyState, retryButton, RetryAction(2, this))
                AndroidUiUtils.showScrollView(binding.emptyState)
            }
        }
    }

    /**
     * Non-null items replace the list and show it; null items leave the list as it is. The status
     * is applied afterwards, so an EmptyStatus hides the list again even when items were just
     * submitted.
     */
    override fun renderState(state: VoteHistoryState) {
        if (state.items != null) {
            adapter?.submitList(state.items)
            binding.list.setVisibility(View.VISIBLE)
            AndroidUiUtils.hideScrollView(binding.emptyState)
        }

        when (val status = state.status) {
            LoginRequiredEvent.Idle -> setLoading(false)
            LoginRequiredEvent.Loading -> setLoading(true)
            is EmptyStatus -> {
                setLoading(false)
                binding.list.setVisibility(View.GONE)
                AndroidUiUtils.bindIconAndText(binding.emptyState, R.drawable.ic_empty, status.message)
                // An empty result has no retry action, so the button is hidden.
                binding.emptyState.button.setVisibility(View.GONE)
                AndroidUiUtils.showScrollView(binding.emptyState)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Starting to load hides the empty state; stopping does not show it again, which renderState
     * and renderEvent do on their own.
     */
    fun setLoading(loading: Boolean) {
        binding.srlRefresh.setRefreshing(loading)

        if (loading) {
            AndroidUiUtils.hideScrollView(binding.emptyState)
        }
    }
}
