/*
 * Dialog screen that shows a ticket, its class image, a QR code text and a paged, searchable list
 * of distributor requests. RequestsBindFunction turns the inflated layout into the
 * ListDetailBinding that every handler reads through binding, so binding is usable only from
 * onViewCreated on. onViewCreated wires the refresh, search, adapter and endless-scroll listeners,
 * and each one hands user input to a helper object built with this fragment. renderState and
 * renderEvent are the MviDialogFragment hooks that draw a DistributorRequestsState and show a
 * ToastEvent. The view model is created lazily on the first read of viewModel.
 */
package app.distributor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.events2.AndroidUiUtils
import app.mvi.MviDialogFragment
import app.paging.EndlessScrollListener
import app.ticket.ActionDispatcher
import app.ticket.FragmentProvider
import app.ticket.TicketBinder
import app.ticket.TicketSupplier
import app.ticket.ViewModelProviderLambda
import app.ticket.load.StateUpdater as CallbackSwitch
import app.ticket.load.ComponentFactory
import app.ticket.load.HistoryAdapterBinder
import app.ticket.load.InputAction
import app.ticket.load.ItemDiffCallback
import app.ui.screens.ListDetailBinding
import app.util2.AppUtils
import colors.ColorResolver
import com.google.android.gms.internal.measurement.C1_2
import com.google.android.gms.internal.play_billing.z_2
import divider.DividerDecoration
import androidx.core.graphics.drawable.DrawableCompat as DrawableHelper
import imageloader.ImageLoaders
import app.image.attach.ImageRequestBuilder
import store.shipping.ui.EditorActionListener
import tabs.ViewBindingDelegate
import ui.binding.DelegateListAdapter
import util.NetworkUtils
import util.ViewFinder
import kotlin.reflect.KProperty
import app.ticket.EnumLookup
import work.AppUtils as WorkAppUtils

class DistributorRequestsFragment : MviDialogFragment<PageViewModel, DistributorRequestsState, ToastEvent>() {

    companion object {
        @JvmField
        val sharedHelper = EnumLookup()

        /**
         * Holds the binding property so that the getter can pass it to bindingDelegate.getValue,
         * the same argument a Kotlin by-delegate would receive.
         */
        private val delegates: Array<KProperty<*>> =
            arrayOf<KProperty<*>>(DistributorRequestsFragment::binding)
    }

    /**
     * Null until onViewCreated builds it. renderState calls submitList through ?., so a state
     * rendered earlier than that leaves the list untouched.
     */
    private var adapter: DelegateListAdapter<Any>? = null
    @JvmField
    var paginationListener: EndlessScrollListener? = null
    private val bindingDelegate: ViewBindingDelegate<ListDetailBinding> = NetworkUtils.viewBinding(this, RequestsBindFunction)

    private val viewModelLazy: Lazy<PageViewModel> =
        C1_2.j(
            LazyThreadSafetyMode.NONE,
            ViewModelProviderLambda(
                this, FragmentProvider(this, 6), TicketSupplier(3, this), 5
            ) as () -> PageViewModel)

    val binding: ListDetailBinding
        get() = bindingDelegate.getValue(this, delegates[0]) as ListDetailBinding

    /**
     * Visibility uses the platform values 0 (visible) and 8 (gone). setLoading(false) only hides
     * the progress bar and never calls showScrollView, so the toolbarBinding scroll view stays
     * hidden until an EmptyStatus render shows it again.
     */
    fun setLoading(loading: Boolean) {
        val binding = this.binding
        val progressBar = binding.progressBar

        progressBar.visibility = if (loading) 0 else 8

        if (loading) {
            val toolbarBinding = binding.toolbarBinding
            AndroidUiUtils.hideScrollView(toolbarBinding)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        val view = inflater.inflate(2063859722, container, false)
        return view
    }

    /**
     * Each read goes through viewModelLazy, so the first access creates the view model, including
     * an access made from RequestClickListener.
     */
    override val viewModel: PageViewModel get() {
        return viewModelLazy.value
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val activity = this.activity

        // The toolbar is set up only while the fragment has an activity; without one, this step is
        // skipped silently.
        if (activity != null) {
            ViewFinder.setupToolbar(activity, binding.appBarBinding.toolbar, getString(2063925272), true)
        }

        val refreshLayout = binding.refreshLayout
        refreshLayout.setColorSchemeResources(2131099730)
        refreshLayout.setOnRefreshListener(ActionDispatcher(this, 2))

        val binding = this.binding
        val searchLayout = binding.searchLayout
        val editText = searchLayout.editText

        // getEditText of TextInputLayout may return null, so the editor-action listener is
        // attached only when an EditText is present.
        if (editText != null) {
            val listener = InputAction(binding, this, 1)
            editText.setOnEditorActionListener(EditorActionListener(0, listener))
        }

        val diffCallback = ItemDiffCallback(1)
        val itemFactory = ComponentFactory(1)
        val adapterClickListener = HistoryAdapterBinder(this, 1)
        adapter = DelegateListAdapter(diffCallback, itemFactory as (ViewGroup, Int) -> RecyclerView.ViewHolder, adapterClickListener as (DelegateListAdapter<Any>, RecyclerView.ViewHolder, Any, Int) -> Unit, null)

        val itemList = this.binding.itemList
        itemList.setAdapter(adapter)
        itemList.addItemDecoration(
            DividerDecoration(requireContext()).apply {
                val tint = ColorResolver.resolveColor(requireContext(), 2131099726)
                color = tint
                val wrapped = z_2.x(drawable)
                drawable = wrapped
                DrawableHelper.setTint(wrapped, tint)

                // 12 dp is converted to pixels once and used for both insets. lastItemDecorated =
                // false leaves no divider under the final row.
                val dpToPx = AppUtils.dpToPx(12)
                insetStart = dpToPx
                insetEnd = dpToPx
                lastItemDecorated = false
            })

        // The !! requires itemList to already have a layout manager; without one this throws
        // NullPointerException and the scroll listener is never added.
        val layoutManager = itemList.layoutManager!!
        // Each page number the listener reports is forwarded to a new CallbackSwitch(3, this)
        // instance.
        val scrollListener = EndlessScrollListener(layoutManager) { page -> CallbackSwitch(3, this).invoke(page) }
        itemList.addOnScrollListener(scrollListener)
        paginationListener = scrollListener
    }

    override fun renderEvent(event: ToastEvent) {
        val context = this.context

        // Events that arrive while the fragment has no context are dropped, not queued.
        if (context != null) {
            WorkAppUtils.showToastWithDuration(0, context, event.message)
        }
    }

    /**
     * Each nullable field updates its views only when it is non-null, so a null field keeps
     * whatever an earlier state drew. The status is applied last, so an EmptyStatus hides itemList
     * even if requests in the same state has just made it visible.
     */
    override fun renderState(state: DistributorRequestsState) {
        val ticket = state.ticket

        if (ticket != null) {
            TicketBinder.bindTicket(binding.cardBinding, ticket)
        }

        val ticketClass = state.ticketClass

        if (ticketClass != null) {
            val logoView = binding.logoView
            val loader = ImageLoaders.imageLoaderFor(logoView.context)
            // A new image request for ticketClass.image, targeting logoView, is built and enqueued
            // on every render that carries a non-null class.
            val request = ImageRequestBuilder(logoView.context).apply {
                url = ticketClass.image
                target(logoView)
                placeholder(2131099768)
            }.build()

            loader.enqueue(request)
        }

        val requests = state.requests

        if (requests != null) {
            val adapter = this.adapter
            adapter?.submitList(requests)
            val binding = this.binding
            val itemList = binding.itemList
            itemList.setVisibility(0)
            val toolbarBinding = binding.toolbarBinding
            AndroidUiUtils.hideScrollView(toolbarBinding)
        }

        val qrCode = state.qrCode

        if (qrCode != null) {
            val builder = StringBuilder()
            // With qrCode "A1", the empty view reads "QR Code A1". The text is set whether or not
            // the list is visible.
            builder.append("QR Code ").append(qrCode)
            val qr = builder.toString()
            binding.emptyView.setText(qr)
        }

        val status = state.status

        // This when is a statement, so any status other than these four changes nothing.
        when (status) {
            // IDLE stops both the swipe spinner and the progress bar.
            LoadingState.IDLE -> {
                binding.refreshLayout.isRefreshing = false
                setLoading(false)
            }

            LoadingState.LOADING -> {
                // LOADING uses only the swipe spinner; the progress bar keeps its previous
                // visibility.
                binding.refreshLayout.isRefreshing = true
            }

            is LoadPageRequest -> {
                // A page load shows the progress bar, and setLoading also hides the toolbarBinding
                // scroll view.
                setLoading(true)
            }

            is EmptyStatus -> {
                // The empty case hides the list, shows the scroll view and binds an icon with
                // status.message, which may be null.
                setLoading(false)
                val binding = this.binding
                val recyclerView = binding.itemList
                recyclerView.setVisibility(8)
                val toolbarBinding = binding.toolbarBinding
                AndroidUiUtils.showScrollView(toolbarBinding)
                AndroidUiUtils.bindIconAndText(toolbarBinding, 2063728670, status.message)
            }
        }
    }
}
