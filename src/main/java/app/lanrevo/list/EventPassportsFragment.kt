/*
 * Shows a paged list of event passports driven by an MVI view model. onViewCreated wires the
 * toolbar, pull-to-refresh, the adapter and an endless-scroll listener that asks PagingViewModel
 * for more pages. renderState maps each EventPassportsState onto the list, loader and empty view,
 * and renderEvent turns Toast events into toasts.
 */
package app.lanrevo.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.lanrevo.gifts.RefreshListener
import app.mvi.MviDialogFragment
import app.paging.EndlessScrollListener
import dbl.play.eventpassport.R
import dbl.play.eventpassport.databinding.FragmentEventPassportsBinding
import emptystate.bind
import emptystate.hide
import emptystate.show
import event.passport.LanreVoByIdRoute
import extensions.setupToolbar
import app.util.viewBinding
import app.deeplink.BasePlayerController
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.showToast

class EventPassportsFragment : MviDialogFragment<PagingViewModel, EventPassportsState, Toast>() {

    val binding by viewBinding(FragmentEventPassportsBinding::bind)

    override val viewModel: PagingViewModel by viewModel()

    private lateinit var scrollListener: EndlessScrollListener

    private var adapter: LanreVoAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_event_passports, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            activity?.setupToolbar(appBar.toolbar, showBackButton = true)
            appBar.title.text = getString(R.string.event_passport_title)

            refreshLayout.setColorSchemeResources(R.color.secondary)
            refreshLayout.setOnRefreshListener(RefreshListener(this@EventPassportsFragment, 1))

            adapter = LanreVoAdapter { item ->
                BasePlayerController.sendCommand(LanreVoByIdRoute(context ?: return@LanreVoAdapter, item.id))
            }

            list.adapter = adapter
            // The layout manager must already come from the layout, or this throws.
            list.layoutManager!!.also { lm ->
                EndlessScrollListener(lm, onLoadMore = { page -> viewModel.onLoadMore(page) }).also { listener ->
                    list.addOnScrollListener(listener)
                    scrollListener = listener
                }
            }
        }
    }

    override fun renderState(state: EventPassportsState) {
        // Null items leave the adapter and list visibility as they were.
        state.items?.let {
            adapter?.submitList(it)
            binding.apply {
                list.isVisible = true
                emptyState.hide()
            }
        }

        // Status is applied after items, so Empty hides the list even when items were just
        // submitted; statuses not matched here change nothing.
        when (val status = state.status) {
            IdleState.INSTANCE -> showLoading(false)

            is LoadingState -> showLoading(true)

            is Empty -> {
                showLoading(false)
                binding.apply {
                    list.isGone = true
                    emptyState.show()
                    emptyState.bind(icon = R.drawable.ic_empty, text = status.message)
                }
            }
        }
    }

    override fun renderEvent(event: Toast) {
        // The event is dropped when the fragment has no context.
        context?.let { showToast(0, it, event.message) }
    }

    private fun showLoading(isLoading: Boolean) {
        binding.apply {
            refreshLayout.isRefreshing = isLoading
            // Only a starting load hides the empty view; stopping leaves it as it is, so the Empty
            // branch can show it.
            if (isLoading) emptyState.hide()
        }
    }

}
