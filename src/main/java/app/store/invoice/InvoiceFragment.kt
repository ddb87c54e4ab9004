/*
 * Shows one store order's invoice in a dialog fragment built on an MVI base. The ExpeditionStore
 * view model emits InvoiceState values, which renderState draws, and one-off events, which
 * renderEvent handles. onCreate logs an analytics event. onViewCreated wires up the toolbar, menu,
 * pull-to-refresh and line-item adapter, and later renders fill those views. A pull to refresh
 * calls back into the view model, and its loading status turns the spinner on and off. Download
 * events are queued with WorkManager rather than run in the fragment.
 */
package app.store.invoice

import androidx.core.os.bundleOf
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.lineitem.LineItemAdapter
import app.mvi.MviDialogFragment
import price.PriceFormatter as CoroutineLauncher
import app.store.MenuActionHandler
import app.store2.DiffCallback
import app.toast.showToast
import ui.lists.MultiTypeListAdapter
import app.util.setupToolbar
import app.util.viewBinding
import com.bumptech.glide.c_2
import dbl.play.service.download.DownloadWorker
import dbl.play.store.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import deeplink3.LazyArgument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class InvoiceFragment : MviDialogFragment<ExpeditionStore, InvoiceState, BaseStateHolder>() {
    /**
     * Koin creates the view model lazily on first access, with parameters that LazyArgument
     * produces from this fragment.
     */
    override val viewModel: ExpeditionStore by viewModel {
        LazyArgument(6, this).invoke() as ParametersHolder
    }

    /**
     * The binding is built from the root view, so it is usable only once that view exists.
     */
    private val binding by viewBinding(InvoiceBindingFunction())

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reading viewModel here forces its creation; the order id is attached to the analytics
        // event.
        val params = bundleOf("order_id" to viewModel.orderId)
        c_2.analytics.logEvent("store_order_invoice", params)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_store_invoice, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().setupToolbar(
            toolbar = binding.toolbar.toolbar,
            title = getString(R.string.invoice),
            navigateUp = true
        )

        // Tied to viewLifecycleOwner so the menu provider is removed when the view is destroyed.
        requireActivity().addMenuProvider(MenuActionHandler(1, this), viewLifecycleOwner)

        binding.swipeRefresh.setColorSchemeResources(R.color.color_accent)
        // A pull only asks the view model to reload; the spinner is then governed by the status in
        // renderState.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refresh()
        }

        // Set once here; renderState casts it back to submit lists, and the safe cast skips
        // submission if no adapter is set.
        binding.items.recyclerView.adapter = LineItemAdapter(DiffCallback())
    }

    override fun renderEvent(event: BaseStateHolder) {
        when (event) {
            is DownloadInvoiceEvent -> {
                // The single URL goes in as a one-element array under the key urls, which is the
                // input handed to DownloadWorker.
                val request = OneTimeWorkRequest.Builder(DownloadWorker::class.java)
                    .setInputData(workDataOf("urls" to listOf(event.url).toTypedArray()))
                    .build()
                // The application context is used so the enqueue does not depend on this
                // fragment's context.
                WorkManager.getInstance(requireContext().applicationContext).enqueue(request)
                // The safe call skips the toast if the fragment is no longer attached.
                context?.showToast(R.string.order_invoice_download_message)
            }
            is ToastEvent -> context?.showToast(event.message)
        }
    }

    override fun renderState(state: InvoiceState) {
        // With no order loaded yet, only the refresh spinner is updated.
        state.order?.let { order ->
            binding.apply {
                // The format has one slot, so order number A12 shows as "Order Number A12".
                orderNumberText.text = "Order Number %s".format(order.orderNumber)
                dateText.text = order.displayedDate

                shipping.radioButton.text = order.shippingAddress.title
                shipping.checkedIcon.text = order.shippingAddress.phone
                shipping.title.text = order.shippingAddress.address

                (items.recyclerView.adapter as LineItemAdapter?)?.submitList(order.items.toList<Any>())

                val paymentMethod = order.paymentMethod
                // The total is the sum of the price details; for example, amounts 5000 and -500
                // give 4500, which is then formatted for display.
                val totalAmount = order.totalAmount

                summary.apply {
                    title.text = paymentMethod.name
                    // A new adapter replaces the old one on every render rather than updating its
                    // list.
                    checkedIcon.adapter = MultiTypeListAdapter(order.priceDetails, 2)
                    radioButton.text = CoroutineLauncher.formatPrice(totalAmount)
                }
            }
        }

        when (state.status) {
            // Status controls only the spinner; the order content stays as it was last rendered.
            InvoiceStatus.LOADING -> binding.swipeRefresh.isRefreshing = true
            InvoiceStatus.IDLE -> binding.swipeRefresh.isRefreshing = false
        }
    }
}
