/*
 * Shows the clip gallery from DetailViewModel as a pull-to-refresh list with an empty view.
 * onViewCreated wires the refresh layout and a DelegateListAdapter into the RecyclerView.
 * renderState then submits items, drives the refresh spinner from the status and fills the empty
 * view for EmptyState, while renderEvent shows each Toast message.
 */
package app.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.billing.BillingTaskHandler
import app.util.viewBinding
import app.customerservice.ItemDiffCallback
import app.di.ServiceFactoryLambda
import app.mvi.MviDialogFragment
import dbl.play.R
import app.ui.binding3.FragmentMyGalleryContentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.binding.DelegateListAdapter
import work.AppUtils

/**
 * Renders MyClipsState from DetailViewModel and shows each Toast event as a short toast.
 */
class MyClipsFragment : MviDialogFragment<DetailViewModel, MyClipsState, Toast>() {

    companion object {
        fun newInstance() = MyClipsFragment()
    }

    override val viewModel: DetailViewModel by viewModel()

    /**
     * Null until onViewCreated sets it, and renderState reaches it only through a safe call.
     */
    var adapter: DelegateListAdapter<Any>? = null

    private val binding by viewBinding(FragmentMyGalleryContentBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding delegate binds to this inflated view, so this layout must be the one
        // FragmentMyGalleryContentBinding describes.
        return inflater.inflate(R.layout.fragment_my_gallery_content, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.srlRefresh.apply {
            setColorSchemeResources(R.color.cs500)
            setDistanceToTriggerSync(150)
            setOnRefreshListener(BillingTaskHandler(7, this@MyClipsFragment))
        }

        adapter = DelegateListAdapter(
            diffCallback = ItemDiffCallback(2),
            createHolder = ServiceFactoryLambda(6) as (ViewGroup, Int) -> RecyclerView.ViewHolder,
            binder = ComposeItemRenderer(0, this@MyClipsFragment),
            typeOf = null
        )
        binding.recyclerView.adapter = adapter
    }

    override fun renderEvent(event: Toast) {
        context?.let { AppUtils.showToastShort(0, it, event.message) }
    }

    override fun renderState(state: MyClipsState) {
        // Null items leave the list and empty view as they are. A non-null list, even an empty
        // one, shows the list and hides the empty view.
        state.items?.let {
            adapter?.submitList(it)
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
        }

        // Because this runs after the items block, an EmptyState makes the empty view visible
        // again even when items were just shown.
        when (state.status) {
            IdleStatus -> showRefreshing(false)
            LoadingStatus -> showRefreshing(true)
            is EmptyState -> {
                showRefreshing(false)
                binding.emptyView.apply {
                    visibility = View.VISIBLE
                    title = state.status.title
                    message = state.status.message
                    // A click passes this EmptyState and the empty view to ClickHandler and
                    // invokes it.
                    setButton(state.status.button.text) { ClickHandler(0, state.status, this)() }
                }
            }
        }
    }

    private fun showRefreshing(refreshing: Boolean) {
        binding.srlRefresh.isRefreshing = refreshing
        // The empty view is hidden only when refreshing starts; stopping leaves it as renderState
        // set it.
        if (refreshing) {
            binding.emptyView.visibility = View.GONE
        }
    }
}
