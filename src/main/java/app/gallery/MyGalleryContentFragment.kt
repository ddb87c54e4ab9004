/*
 * Shows the gallery content screen as a pull-to-refresh list, fed by EventRepository's
 * MyPhotosState, and shows Toast events as toasts. onCreateView inflates the layout by hand, and
 * the binding delegate comes from BindViewFunction, which binds that existing view instead of
 * inflating one. onViewCreated builds the adapter and keeps it in mAdapter. renderState then
 * pushes item lists into it and drives the refresh spinner and empty view from the status.
 */
package app.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.billing.BillingTaskHandler
import app.customerservice.ItemDiffCallback
import app.detail.ClickHandler
import app.detail.ComposeItemRenderer
import app.di.ServiceFactoryLambda
import app.mvi.MviDialogFragment
import app.util.viewBinding
import dbl.play.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.binding.DelegateListAdapter
import work.AppUtils

class MyGalleryContentFragment :
    MviDialogFragment<EventRepository, MyPhotosState, Toast>() {

    private val bindingDelegate = viewBinding(BindViewFunction.bindFunction)

    private val binding by bindingDelegate

    /**
     * Stays null until onViewCreated assigns it, so the safe call in renderState skips any
     * submitList made before then.
     */
    var mAdapter: DelegateListAdapter<Any>? = null

    override val viewModel: EventRepository by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_my_gallery_content, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.srlRefresh.run {
            setColorSchemeResources(R.color.colorPrimary)
            setDistanceToTriggerSync(150)
            setOnRefreshListener(BillingTaskHandler(15, this@MyGalleryContentFragment))
        }
        binding.recyclerView.adapter = DelegateListAdapter(
            ItemDiffCallback(3),
            ServiceFactoryLambda(7) as (ViewGroup, Int) -> RecyclerView.ViewHolder,
            ComposeItemRenderer(1, this),
            null
        ).also { mAdapter = it }

    }

    override fun renderEvent(event: Toast) {
        // No toast is shown while the fragment has no context.
        context?.let { AppUtils.showToastWithDuration(0, it, event.message) }
    }

    override fun renderState(state: MyPhotosState) {
        with(state) {
            // A null item list leaves the adapter and visibility untouched, while a non-null list,
            // even an empty one, shows the list and hides the empty view.
            items?.let {
                mAdapter?.submitList(it)
                binding.recyclerView.isVisible = true
                binding.emptyView.isVisible = false
            }

            when (status) {
                LoadingState -> setLoading(false)
                LoadedState -> setLoading(true)

                is Empty -> {
                    setLoading(false)
                    with(binding.emptyView) {
                        isVisible = true
                        title = status.title
                        message = status.message
                        setButton(status.button.text) { ClickHandler(1, status, this)() }
                    }
                }
            }
        }
    }

    /**
     * Turning the spinner on also hides the empty view, but turning it off leaves that view as it
     * is, so the Empty branch makes it visible after calling this.
     */
    private fun setLoading(b: Boolean) {
        binding.srlRefresh.isRefreshing = b
        if (b) binding.emptyView.isVisible = false
    }

    companion object

}
