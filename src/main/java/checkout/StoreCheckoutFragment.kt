/*
 * Shows a store order at checkout, where the user picks a shipping address, a delivery method and
 * a payment method, and then pays. Taps on the sections invoke CancelAction with a section code.
 * The answers come back as fragment results, and each one launches a job in viewModelScope that
 * calls the router and, on success, cancelOrder. The view model sends StoreCheckoutState to
 * renderState, which fills the sections, and one-off events to renderEvent, which shows toasts or
 * opens other screens. cancelOrder also runs on every resume and on pull-to-refresh.
 */
package checkout

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import coil.load
import com.google.android.gms.internal.play_billing.z_2
import app.mvi.MviDialogFragment
import app.store2.DiffCallback
import app.store.request.CreateShippingAddress as CreateShippingAddressRoute
import app.store.request.Expeditions as ExpeditionsRoute
import app.store.request.Order as OrderRoute
import app.store.StoreViewModel
import ui.lists.MatchListAdapter
import ui.lists.MultiTypeListAdapter
import dbl.play.store.R
import dbl.play.store.databinding.FragmentStoreCheckoutBinding
import dbl.play.ui.payment.PaymentWebviewActivity
import dbl.play.ui.payment.result.PaymentResultActivity
import kotlinx.coroutines.launch
import app.toast.showToast
import price.formatPrice
import app.util.viewBinding
import util.ViewFinder.setupToolbar
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class StoreCheckoutFragment : MviDialogFragment<OrderCancelViewModel, StoreCheckoutState, OrderCancelEventBase>() {
    private val binding by viewBinding(FragmentStoreCheckoutBinding::bind)
    /**
     * The order id comes from the "store-order-id" argument; requireArguments throws if the
     * fragment has no arguments, and a missing key reads as 0.
     */
    override val viewModel: OrderCancelViewModel by viewModel {
        parametersOf(requireArguments().getLong("store-order-id"))
    }
    /**
     * This view model is scoped to the activity; it is used here only to go back to the root tab.
     */
    private val navigator: StoreViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_store_checkout, container, false)

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the return from the payment web view or the address
        // screens, so the shown order is fetched again each time.
        viewModel.cancelOrder()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar: Toolbar = binding.header.toolbar
        setupToolbar(requireActivity(), toolbar, getString(R.string.checkout_title), true)

        with(binding.refreshLayout) {
            setColorSchemeResources(R.color.primaryColor)
            setOnRefreshListener { viewModel.cancelOrder() }
        }

        // The adapter is set once here; renderState later only submits new item lists to it.
        val adapter = MatchListAdapter(DiffCallback<CheckoutItem>())
        with(binding.listSection.recyclerView) {
            this.adapter = adapter
            addItemDecoration(
                DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL).apply {
                    ContextCompat.getDrawable(context, R.drawable.divider)?.let { setDrawable(it) }
                },
            )
        }

        // Jobs started from results run in viewModelScope, so they keep running if the view is
        // destroyed before the call returns.
        // The chosen address is set on the order.
        hookWithFragmentResult("shipping-address-selected-key") { bundle: Bundle ->
            startForResult<ShippingAddressCancelResult>(
                args = bundle,
            ) { _, result ->
                viewModel.viewModelScope.launch {
                    runDeleteAddress(viewModel, result.id)
                }
            }
        }

        // Deleting an address needs only a fresh fetch, so no job runs.
        hookWithFragmentResult("shipping-address-deleted-key") { _: Bundle ->
            viewModel.cancelOrder()
        }

        with(binding.cardSection) {
            // The button and the address card pass different codes, 3 and 4, to CancelAction.
            button.clickWithPermit { CancelAction(this@StoreCheckoutFragment, 3).invoke() }
            card.clickWithPermit { CancelAction(this@StoreCheckoutFragment, 4).invoke() }
        }

        hookWithFragmentResult("expedition-selected-key") { bundle: Bundle ->
            startForResult<ExpeditionCancelResult>(
                args = bundle,
            ) { _, result ->
                viewModel.viewModelScope.launch {
                    // The result carries its own orderId, which is passed next to the view model's
                    // orderId.
                    runSelectExpedition(viewModel, result.orderId, result.expeditionId)
                }
            }
        }

        with(binding.upperSection) {
            cardView.clickWithPermit { CancelAction(this@StoreCheckoutFragment, 2).invoke() }
        }

        hookWithFragmentResult("payment-method-selected-key") { bundle: Bundle ->
            startForResult<PaymentCancelResult>(args = bundle) { _, result ->
                viewModel.viewModelScope.launch {
                    runSelectPaymentMethod(viewModel, result.id)
                }
            }
        }

        with(binding.lowerSection) {
            // Both payment views pass code 0, so renderState can switch which one is visible
            // without changing the action.
            cardView.clickWithPermit { CancelAction(this@StoreCheckoutFragment, 0).invoke() }
            secondaryCard.clickWithPermit { CancelAction(this@StoreCheckoutFragment, 0).invoke() }
        }

        binding.secondaryButton.run {
            z_2.a(this, viewLifecycleOwner)
            setOnClickListener {
                // loadInvoice is a suspend call, so it is launched in viewModelScope rather than
                // from the click handler itself.
                viewModel.viewModelScope.launch {
                    viewModel.loadInvoice()
                }
            }
        }

        binding.button.run {
            setOnClickListener {
                // This button is shown only for a paid order; see renderState.
                navigator.backToRootTab()
            }
        }
    }

    /**
     * Every branch that needs a context skips its work when the fragment is detached and context
     * is null.
     */
    override fun renderEvent(event: OrderCancelEventBase) {
        when (event) {
            is LoginRequiredEvent ->
                context?.let {
                    it.showToast(event.message)
                }

            is ToastMessage -> context?.showToast(event.message)

            // CONFIRM opens the screen for creating a shipping address.
            OrderCancelEvent.CONFIRM ->
                context?.let {
                    Router.invoke(CreateShippingAddressRoute(it))
                }

            // PROCEED does nothing without an order; otherwise it passes the chosen delivery
            // serviceId, which is null when no method is set yet.
            OrderCancelEvent.PROCEED ->
                viewModel.currentState.order?.let { order ->
                    val selectedDeliveryMethod = viewModel.currentState.order?.deliveryMethod?.serviceId
                    context?.let {
                        Router.invoke(ExpeditionsRoute(it, order.orderId, selectedDeliveryMethod))
                    }
                }

            is ProcessPayment -> {
                // The app returns to the root tab first, so the payment web view opens over the
                // root tab rather than over checkout.
                navigator.backToRootTab()
                context?.let {
                    startActivity(PaymentWebviewActivity.createIntent(it, Uri.parse(event.paymentUrl)))
                }
            }

            is OpenPaymentResult ->
                context?.let {
                    // The result screen gets the invoice's order number and the playbackUri built
                    // from the order's id.
                    val url = OrderRoute(it, event.order.orderId).playbackUri
                    startActivity(PaymentResultActivity.createIntent(requireContext(), event.invoice.orderNumber, url))
                }
        }
    }

    /**
     * Each section is filled only when an order exists; the paid checks, button states and status
     * handling below run even when order is null.
     */
    override fun renderState(state: StoreCheckoutState) {
        state.order?.let { order ->

            binding.listSection.run {
                (recyclerView.adapter as MatchListAdapter?)?.submitList(order.items)
            }

            binding.cardSection.run {
                // The address card and the status placeholder are toggled as opposites, so exactly
                // one of them is visible.
                card.isVisible = order.shippingAddress != null
                status.isVisible = order.shippingAddress == null

                order.shippingAddress?.let { address ->
                    caption.text = address.title
                    title.text = address.address
                    subtitle.text = address.phone
                }
            }

            binding.upperSection.run {
                val text =
                    order.deliveryMethod?.title
                        ?: root.context.getString(R.string.delivery_method)
                secondaryCard.text = text

                // With service "Express" and eta "2 days" the detail reads "Express (2 days)";
                // with no method it shows the select_courier_explanation hint.
                val detail =
                    order.deliveryMethod?.let {
                        "${it.service} (${it.eta})"
                    } ?: root.context.getString(R.string.select_courier_explanation)
                title.text = detail
            }

            binding.lowerSection.run {
                // The filled payment card and the empty prompt swap visibility, in the same way as
                // the address card above.
                cardView.isVisible = order.paymentMethod != null
                secondaryCard.isVisible = order.paymentMethod == null

                order.paymentMethod?.let { method ->
                    title.text = method.name
                    detail.load(method.logo)
                }
            }

            binding.gridSection.run {
                val total = order.lazyTotal.value.toInt()
                // A new price adapter is built on every render, while the item list reuses its
                // adapter.
                recyclerView.adapter = MultiTypeListAdapter(order.priceDetails)
                label.text = total.formatPrice()
            }
        }

        // A status id of 2 is what this screen treats as paid; a null order or status counts as
        // unpaid.
        val isPaid = viewModel.currentState.order?.status?.statusId == 2L

        binding.cardSection.run {
            icon.isVisible = !isPaid
            // Click listeners are set only in onViewCreated, so once a paid order clears them
            // here, they stay cleared for this view.
            if (isPaid) card.setOnClickListener(null)
        }

        binding.upperSection.run {
            detail.isVisible = !isPaid
            if (isPaid) cardView.setOnClickListener(null)
        }

        // Payment is possible only when address, delivery and payment method are all set; a null
        // order gives false.
        binding.secondaryButton.isEnabled =
            viewModel.currentState.order?.run {
                shippingAddress != null && deliveryMethod != null && paymentMethod != null
            } ?: false

        binding.button.isVisible = viewModel.currentState.order?.status?.statusId == 2L

        // This runs after the enabled checks above, so LOADED overrides them and turns off both
        // buttons.
        when (state.status) {
            OrderCancelState.INITIAL -> {
                binding.refreshLayout.isRefreshing = false
                binding.button.isEnabled = true
                setButtonLoading(false)
            }

            OrderCancelState.LOADED -> {
                // LOADED is set while any job or charge is running, so the spinner doubles as the
                // busy indicator.
                binding.refreshLayout.isRefreshing = true
                binding.button.isEnabled = false
                binding.secondaryButton.isEnabled = false
            }

            OrderCancelState.FAILED -> {
                // FAILED stops the refresh spinner and clears the payment button's loading look.
                binding.refreshLayout.isRefreshing = false
                setButtonLoading(false)
            }
        }
    }

    /**
     * Called with false for INITIAL and FAILED; it passes the proceed_payment label along with the
     * payment button.
     */
    fun setButtonLoading(isLoading: Boolean) {
        z_2.p(binding.secondaryButton, isLoading, requireContext().getString(R.string.proceed_payment), 0, 12)
    }

    companion object
}
