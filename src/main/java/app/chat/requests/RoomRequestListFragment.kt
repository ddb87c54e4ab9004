/*
 * Dialog fragment listing incoming room requests, driven by a RoomRequestViewModel owned by the
 * parent fragment. State goes to renderState, which submits the list, reports the count to the
 * parent through a fragment result and toggles the spinner and empty view. One-off events go to
 * renderEvent for toasts, results, logging and profile navigation. Row taps run repository calls
 * on the IO dispatcher and edit state directly, while resume, pull-to-refresh and the scroll
 * listener ask the view model for pages.
 */
package app.chat.requests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.c_2
import com.google.android.gms.internal.measurement.X1_2

import work.AppUtils
import tabs.ViewBindingDelegate
import databinding.FragmentRoomRequestListBinding
import dbl.play.chat.R
import dbl.play.core.domain.DataResult
import app.deeplink2.UserLink
import fragmentresult.FragmentResults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.mvi.MviDialogFragment
import app.deeplink.BasePlayerController
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.chat.EndlessScrollListener

class RoomRequestListFragment : MviDialogFragment<
        RoomRequestViewModel,
        RoomRequestListState,
        RoomRequestEvent>() {

    companion object {}

    /**
     * Created in onViewCreated. Until then, renderState's submit is skipped by the safe call.
     */
    private var adapter: RoomRequestListAdapter? = null
    @JvmField
    var scrollListener: EndlessScrollListener? = null
    /**
     * The factory expects the layout inflated in onCreateView: a SwipeRefreshLayout root with the
     * empty and list children.
     */
    private val binding: FragmentRoomRequestListBinding by ViewBindingDelegate(BindingFactory.BINDING_FACTORY)
    /**
     * The owner is the parent fragment, so this fragment receives the parent's
     * RoomRequestViewModel instance rather than one of its own.
     */
    override val viewModel: RoomRequestViewModel by viewModel(ownerProducer = {
        requireParentFragment()
    })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_room_request_list, container, false)

    override fun onResume() {
        super.onResume()
        // Every resume restarts paging: both page counters return to 1 before the first page is
        // reloaded.
        scrollListener?.let {
            it.nextPage = 1
            it.previousPage = 1
        }
        viewModel.loadPage(1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = RoomRequestListAdapter(
            onConfirmClicked = { request ->
                val userId = request.sender.id
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    when (val result = viewModel.repository.fetchRoomCount(userId)) {
                        is DataResult.Success -> {
                            // Matches on the request id, as the removal always has
                            viewModel.setState {
                                copy(
                                    requests = viewModel.currentState.requests?.filter { it.id != request.id },
                                    requestCount = viewModel.currentState.requestCount - 1
                                )
                            }
                            viewModel.setEvent(RequestAcceptedEvent(userId.toLong()))
                            // Only the accept path reloads requests after the local removal.
                            viewModel.loadRequests(null)
                        }
                        is DataResult.Error -> {
                            result.message?.let { viewModel.setEvent(ToastEvent(it)) }
                        }
                    }
                }
            },
            onRejectClicked = { request ->
                val userId = request.sender.id
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    when (val result = viewModel.repository.fetchGuildMembers(userId)) {
                        is DataResult.Success -> {
                            // This is the same local removal as on confirm: the row is filtered
                            // out and requestCount drops by one.
                            viewModel.setState {
                                copy(
                                    requests = viewModel.currentState.requests?.filter { it.id != request.id },
                                    requestCount = viewModel.currentState.requestCount - 1
                                )
                            }
                            viewModel.setEvent(RequestRespondedEvent(userId.toLong()))
                        }
                        is DataResult.Error -> {
                            result.message?.let { viewModel.setEvent(ToastEvent(it)) }
                        }
                    }
                }
            },
            onAvatarClicked = {
                viewModel.setEvent(OpenProfileEvent(it.id.toLong()))
            },
        )

        val layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.VERTICAL
        }

        // onLoadPrevious forwards the page number it receives from the listener to loadPage.
        scrollListener = EndlessScrollListener(
            onLoadPrevious = {
                viewModel.loadPage(it)
            }
        )

        binding.list.apply {
            setLayoutManager(layoutManager)
            // The qualifier is needed because inside apply, a bare adapter would refer to
            // RecyclerView's own adapter property.
            adapter = this@RoomRequestListFragment.adapter
            // scrollListener was assigned just above, so the non-null assertion holds here.
            addOnScrollListener(scrollListener!!)
        }

        binding.srlRefresh.apply {
            setColorSchemeResources(R.color.colorPrimary)
            // renderState clears the spinner started by this gesture once the status becomes IDLE
            // or EmptyStatus.
            setOnRefreshListener {
                viewModel.refresh()
            }
        }
    }

    override fun renderEvent(event: RoomRequestEvent) {
        when (val e = event) {
            is ToastEvent -> {
                // Toasts are dropped while the fragment is not visible or has no context.
                if (isVisible) {
                    context?.let { AppUtils.showToastWithDuration(0, it, e.message) }
                }
            }
            is RequestAcceptedEvent -> {
                // Signals the listener for this key that requests changed, then logs the accept
                // with the sender's id.
                FragmentResults.setResult(
                    X1_2.d("request_refresh" to true),
                    this,
                    "chat_list_page_request_refresh"
                )
                val bundle = X1_2.d("profile_user_id" to e.userId)
                c_2.a.logEvent("chat_request_accept", bundle)
            }
            is RequestRespondedEvent -> {
                val bundle = X1_2.d("profile_user_id" to e.userId)
                c_2.a.logEvent("chat_request_reject", bundle)
            }
            is OpenProfileEvent -> {
                // Without a context, neither the profile navigation nor its log happens.
                context?.let {
                    BasePlayerController.sendCommand(UserLink(it, e.userId))
                    val bundle = X1_2.d("profile_user_id" to e.userId)
                    c_2.a.logEvent("chat_request_profile_view", bundle)
                }
            }
        }
    }

    override fun renderState(state: RoomRequestListState) {
        state.run {
            requests?.let { adapter?.submitList(it) }

            // The count is sent to the parent on every render once the requests have loaded; before that the
            // parent keeps the count it loaded itself.
            if (requests != null) FragmentResults.setResult(
                X1_2.d("request_count" to requestCount),
                this@RoomRequestListFragment,
                "request_chat_page"
            )

            // Any status other than IDLE, LOADING or an EmptyStatus falls to the else branch and
            // throws NoWhenBranchMatchedException.
            when (status) {
                LoadStatus.IDLE -> {
                    binding.empty.root.isGone = true
                    binding.srlRefresh.isRefreshing = false
                    // IDLE is the only status that resets the listener's isLoadingPrevious flag.
                    scrollListener?.isLoadingPrevious = false
                }
                LoadStatus.LOADING -> {
                    // LOADING only starts the spinner; the empty view keeps its last visibility.
                    binding.srlRefresh.isRefreshing = true
                }
                is EmptyStatus -> {
                    binding.srlRefresh.isRefreshing = false
                    binding.empty.tvMessage.text = status.message
                    binding.empty.root.isGone = false
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
