/*
 * Dialog fragment that renders DataViewModel's MyStatisticsState as a season list, a refresh
 * indicator and an empty view, and shows each ToastEvent as a toast. onCreateView inflates the
 * layout, and onViewCreated binds it, wires the refresh listener and stores the list adapter in
 * mAdapter. renderState submits any items to that adapter, then uses the status to switch the
 * refreshing flag and the empty view. If renderState runs before onViewCreated, mAdapter is still
 * null and the list is dropped by the safe call.
 */
package app.mystatistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.billing.BillingTaskHandler
import app.customerservice.ItemDiffCallback
import app.detail.ClickHandler
import app.detail.ComposeItemRenderer
import app.di.ServiceFactoryLambda
import app.mvi.MviDialogFragment
import app.profile.InstanceInitializer
import app.profile.ViewModelInitializer
import app.ui.binding3.FragmentMyGalleryContentBinding
import app.util.viewBinding
import ui.binding.DelegateListAdapter
import work.AppUtils
import app.mystatistics.IdleState.INSTANCE as IdleState
import app.mystatistics.StatisticsLoadingState as CreateAddressEvent

class MyGalleryContentFragment : MviDialogFragment<DataViewModel, MyStatisticsState, ToastEvent>() {

    private val binding: FragmentMyGalleryContentBinding by viewBinding(ContentBindingFunction)

    /**
     * The view model is created on first access without synchronisation, so it is read only from
     * fragment callbacks on the main thread.
     */
    private val repositoryLazy: DataViewModel by lazy(
            LazyThreadSafetyMode.NONE,
            ViewModelInitializer<DataViewModel>(4, this, InstanceInitializer(7, this)))

    /**
     * Stays null until onViewCreated assigns it.
     */
    var mAdapter: DelegateListAdapter<Any>? = null

    override val viewModel: DataViewModel
        get() = repositoryLazy

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        // The view is not attached here because the fragment framework adds the returned view to
        // the parent itself.
        return layoutInflater.inflate(2131558610, viewGroup, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            d.setColorSchemeResources(2131099730)
            // A refresh fires only after the view is pulled 150 pixels.
            d.setDistanceToTriggerSync(150)
            d.setOnRefreshListener(BillingTaskHandler(19, this@MyGalleryContentFragment))

            // The adapter diffs lists with ItemDiffCallback, creates holders through the cast
            // factory lambda and renders items with ComposeItemRenderer bound to this fragment.
            mAdapter = DelegateListAdapter(
                    ItemDiffCallback(4),
                    ServiceFactoryLambda(8) as (ViewGroup, Int) -> RecyclerView.ViewHolder,
                    ComposeItemRenderer(2, this@MyGalleryContentFragment),
                    null)
            // mAdapter is kept in a field so renderState can submit lists to it.
            c.setAdapter(mAdapter)
        }
    }

    override fun renderEvent(event: ToastEvent) {
        with (event) {
            // context resolves to the fragment's context, since ToastEvent has no such member; a
            // detached fragment has none, so the toast is skipped.
            val context = context ?: return
            AppUtils.showToastWithDuration(0, context, message)
        }
    }

    override fun renderState(state: MyStatisticsState) {
        with (state) {
            // A null list leaves both views' visibility unchanged. A non-null list, even an empty
            // one, shows the list and hides the empty view.
            items?.let { items ->
                mAdapter?.submitList(items)

                binding.apply {
                    c.visibility = View.VISIBLE
                    b.visibility = View.GONE
                }
            }
            // Any status other than these three matches no branch, so the refreshing flag keeps
            // its previous value.
            when (status) {
                IdleState -> {
                    setLoading(false)
                }
                CreateAddressEvent -> {
                    setLoading(true)
                }
                is EmptyState -> {
                    // status is smart-cast to EmptyState here. If items was non-null in the same
                    // render, the empty view hidden above becomes visible again while the list
                    // stays visible too.
                    setLoading(false)
                    val emptyView = binding.b
                    emptyView.apply {
                        visibility = View.VISIBLE
                        title = status.title
                        message = status.message
                        // The ClickHandler is built and invoked only when the button is clicked,
                        // using this state and view.
                        setButton(status.button.text) { ClickHandler(2, status, emptyView)() }
                    }
                }
            }
        }
    }

    /**
     * Turning loading on also hides the empty view; turning it off leaves that view's visibility
     * to the caller.
     */
    private fun setLoading(flag: Boolean) {
        binding.apply {
            d.isRefreshing = flag
            if (flag) b.visibility = View.GONE
        }
    }

    companion object
}
