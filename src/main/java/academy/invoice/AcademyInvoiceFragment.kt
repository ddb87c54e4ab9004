/*
 * Shows one academy invoice and lets the user pick a payment method, pay, and copy bank transfer
 * details. The view model is built from the fragment arguments, and the invoice is reloaded on
 * every resume and on swipe refresh, using the currently selected method id and the view model's
 * status. State from the view model is drawn by renderState, which redraws the whole screen each
 * time. One-off events go through renderEvent, which shows toasts, starts the payment web view or
 * opens the payment result. Most listeners are set up in onViewCreated, and the copy buttons on
 * the bank rows are attached each time those rows are rebuilt.
 */
package academy.invoice

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope

import com.google.android.material.divider.MaterialDividerItemDecoration

import dbl.play.academy.R
import dbl.play.academy.databinding.FragmentAcademyInvoiceBinding
import app.ui.binding5.InvoicePriceRowBinding
import dbl.play.ui.payment.PaymentWebviewActivity

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder

import academy.route.PaymentResult
import app.click.debouncedClickListener
import app.deeplink.BasePlayerController
import app.dimen.dpToPx
import androidx.core.content.ContextCompat as ColorResolver
import adapter.ItemDiffCallback
import adapter.TextListAdapter
import adapter.UserListAdapter
import app.format.currency
import app.mvi.MviDialogFragment
import toast.showToastWithDuration
import app.util.formatDate
import app.util.formatDateIndonesian
import app.util2.from
import app.util2.setupToolbar
import app.util.viewBinding
import payment.methods.PaymentMethodSheet

class AcademyInvoiceFragment : MviDialogFragment<InvoiceViewModel, InvoiceState, InvoiceEvent>() {
    /**
     * Binds to the view that onCreateView inflates, so it is only usable between onViewCreated and
     * the view's destruction.
     */
    val binding by viewBinding(FragmentAcademyInvoiceBinding::bind)

    /**
     * The invoice id and status from the fragment arguments are handed to the view model's Koin
     * factory as its construction parameters.
     */
    override val viewModel: InvoiceViewModel by viewModel {
        ArgumentSupplier(0, this).invoke() as ParametersHolder
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_invoice, container, false)
    }

    /**
     * Runs each time the fragment comes back to the foreground, so the invoice is loaded again
     * after the user returns from the payment web view started for StartPaymentFlow.
     */
    override fun onResume() {
        super.onResume()
        val paymentMethodId = viewModel.currentState.selectedPaymentMethod?.methodId
        val invoiceId = viewModel.status
        viewModel.loadInvoice(paymentMethodId, invoiceId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().setupToolbar(binding.toolbar, showBackButton = true)
        val title = getString(R.string.fragment_invoice_title)
        binding.toolbarTitle.text = title
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.loadInvoice(viewModel.currentState.selectedPaymentMethod?.methodId, viewModel.status)
        }
        binding.backButton.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Ignores repeated taps within one second
        binding.payButton.setOnClickListener(debouncedClickListener(1000) { PaymentClickHandler(this, 0).invoke(it) })
        binding.changePaymentMethodButton.setOnClickListener {
            showInvoiceDialog()
        }
        binding.selectPaymentMethodLayout.setOnClickListener(ActionClickListener(this, 0))
        binding.itemRecyclerView.run {
            // The item list gets light grey 4 dp dividers between rows, with none drawn after the
            // last item.
            adapter = TextListAdapter(ItemDiffCallback(0))
            MaterialDividerItemDecoration(context, MaterialDividerItemDecoration.VERTICAL).apply {
                dividerColor = Color.parseColor("#E8E8E8")
                dividerThickness = 4.dpToPx()
                isLastItemDecorated = false
            }.let(::addItemDecoration)
        }
        binding.priceDetailRecyclerView.run {
            adapter = UserListAdapter(ItemDiffCallback(1))
        }
    }

    /**
     * Toast and payment events need a context and are dropped while the fragment is detached. The
     * result screen is launched in the view lifecycle scope, so it is cancelled if the view is
     * destroyed first.
     */
    override fun renderEvent(event: InvoiceEvent) {
        when (event) {
            is ShowToast -> context?.let { showToastWithDuration(0, it, event.message) }
            is StartPaymentFlow -> context?.let {
                startActivity(PaymentWebviewActivity.createIntent(it, event.paymentUrl.toUri()))
            }

            is OpenPaymentResult -> viewLifecycleOwner.lifecycleScope.launch {
                showPaymentResult(event.invoice)
            }
        }.also { return }
    }


    /**
     * When the invoice is null, the invoice views keep their previous content, but the selected
     * method name and the refresh spinner still update.
     */
    override fun renderState(state: InvoiceState) {
        val paymentMethod = state.selectedPaymentMethod
        state.invoice?.run {
            binding.invoiceTitleText.text = title
            binding.invoiceDateText.text = date.formatDate("dd MMM yyyy")
            binding.descriptionText.text = description
            binding.studentText.text = student.from()
            binding.totalAmountText.text = totalAmount.currency()
            binding.finalAmountText.text = finalAmount.currency()

            // The status type drives visibility: PaidStatus shows the paid date and paid layout,
            // PendingStatus shows the due date and change-method button, and UnpaidStatus shows
            // method selection and the pay button.
            val isPaid = status is PaidStatus
            binding.paidDateText.visibility = if (isPaid) VISIBLE else GONE
            val paidAt = (status as? PaidStatus)?.paidAt
            // Produces text such as "(05 Jan 2024)" in Indonesian month names. The view is hidden
            // unless the status is PaidStatus.
            binding.paidDateText.text = String.format("(%s)", paidAt?.formatDateIndonesian("dd MMM yyyy"))

            binding.statusText.run {
                text = status.title
                // The status's viewType is used as a color resource id.
                setTextColor(ColorResolver.getColor(requireContext(), status.viewType))
            }

            (binding.itemRecyclerView.adapter as TextListAdapter?)?.submitList(items)

            binding.paymentTitleText.text = title
            // This is the payment method stored on the invoice. It is not the method selected in
            // the state (the local at 120), which only decides whether the pay button is enabled.
            val info = this.paymentMethod
            binding.paymentInfoValueText.text = info?.name
            binding.paymentAmountText.text = finalAmount.currency()
            val isPending = status is PendingStatus
            binding.dueDateText.text = (status as? PendingStatus)?.dueDate?.formatDateIndonesian("dd MMMM yyyy, HH:mm z")


            // --- Visibility Logic based on Status ---
            binding.pendingHeaderLayout.visibility = if (isPending) VISIBLE else GONE
            binding.pendingInfoLayout.visibility = if (isPending) VISIBLE else GONE
            // Payment info is shown for pending and paid invoices, and hidden for any other
            // status.
            binding.paymentInfoLayout.visibility = if (isPending || isPaid) VISIBLE else GONE

            binding.totalPaymentText.text = finalAmount.currency()
            (binding.priceDetailRecyclerView.adapter as UserListAdapter?)?.submitList(priceDetails)

            // --- Button Visibility based on Status ---
            binding.summaryLayout.visibility = if (isPending) GONE else VISIBLE
            binding.paidLayout.visibility = if (isPaid) VISIBLE else GONE
            binding.selectPaymentMethodLayout.visibility = if (status is UnpaidStatus) VISIBLE else GONE

            binding.run {
                unpaidLayout.visibility = if (isPaid) GONE else VISIBLE
                changePaymentMethodButton.visibility = if (isPending) VISIBLE else GONE
                payButton.visibility = if (status is UnpaidStatus) VISIBLE else GONE

                // Paying needs a selected payment method
                payButton.isEnabled = paymentMethod != null
            }

            // Bank rows are built only for pending or paid invoices that carry a payment method
            // with bank info. Clearing the container first keeps repeated renders from stacking
            // duplicate rows.
            if ((isPending || isPaid) && info != null) {
                info.bankInfo?.let { rows ->
                    binding.paymentInfoContainer.run {
                        removeAllViews()
                        rows.forEach { item ->

                            val rowBinding = InvoicePriceRowBinding.inflate(
                                LayoutInflater.from(this@AcademyInvoiceFragment.context),
                                this,
                                false
                            )
                            rowBinding.labelText.text = item.label
                            rowBinding.valueText.text = item.value
                            // Copies only the row's value, not its label, then confirms with a
                            // toast.
                            rowBinding.copyButton.setOnClickListener {
                                val clipboard: ClipboardManager? =
                                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                                val myClip: ClipData =
                                    ClipData.newPlainText("copied text", item.value)
                                clipboard?.setPrimaryClip(myClip)
                                showToastWithDuration(
                                    0,
                                    requireContext(),
                                    getString(R.string.copy_clipboard_success)
                                )
                            }
                            addView(rowBinding.root)
                        }
                    }
                }
            }
        }

        // The selected method's name is set even when no invoice is loaded yet.
        binding.paymentMethodNameText.text = paymentMethod?.methodName

        // DEFAULT hides the refresh spinner and EMPTY shows it, so an empty state reads as still
        // loading.
        when (state.status) {
            DefaultState.DEFAULT -> binding.swipeRefreshLayout.isRefreshing = false
            DefaultState.EMPTY -> binding.swipeRefreshLayout.isRefreshing = true
        }
    }

    /**
     * Opens the method sheet with the current selection preselected. The picked method is handed
     * to PaymentClickHandler with mode 1, while the pay button uses mode 0.
     */
    fun showInvoiceDialog() {
        val selectedMethodId = viewModel.currentState.selectedPaymentMethod?.methodId
        PaymentMethodSheet(selectedMethodId) {
            PaymentClickHandler(this, 1).invoke(it)
        }.show(childFragmentManager, null)
    }

    /** Opens the payment result of the settled [invoice]. */
    private fun showPaymentResult(invoice: Invoice2) {
        // Sends a PaymentResult command keyed by the invoice's order number. Nothing is sent once
        // the fragment has no context.
        context?.let { BasePlayerController.sendCommand(PaymentResult(it, invoice.orderNumber)) }
    }

    companion object
}
