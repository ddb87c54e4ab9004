/*
 * Shows a store order's payment details: the bank's logo and name, the total, the due date, the
 * bank's accounts and a live countdown to the due date. The view model is built lazily from the
 * store-order-id argument. renderState fills the views from each state and sets the refresh
 * spinner and buttons by status. renderEvent turns one-off actions into navigation, toasts or a
 * back press. Each render with payment info replaces the running timer, and onDestroyView cancels
 * it.
 */
package app.dialog

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import coil.load
import com.bumptech.glide.analytics
import app.deeplink.BasePlayerController.Companion.sendCommand
import app.store2.StoreActionTask
import app.util.formatDate
import dbl.play.store.R
import dbl.play.store.databinding.FragmentStorePaymentBinding
import dbl.play.store.databinding.ItemStorePaymentAccountBinding
import ui.setupToolbar
import app.util.viewBinding
import app.expedition.ExpeditionClickListener
import app.mvi.MviDialogFragment
import numbers.toFormatThousand
import org.koin.android.ext.android.get
import app.store.request.Checkout as CheckoutRoute
import app.store.request.Order as OrderRoute
import toasts.showToastWithDuration
import store.FragmentCompanion

class PaymentFragment : MviDialogFragment<ScreenViewModel, StorePaymentState, BaseAction>() {

    /**
     * Bound through PaymentBindingFactory to the layout inflated in onCreateView.
     */
    private val binding: FragmentStorePaymentBinding by viewBinding(PaymentBindingFactory)
    /**
     * Built on first access. With no arguments, or no store-order-id key, the id is 0. The
     * repository comes from Koin.
     */
    @JvmField
    val viewModelLazy: Lazy<ScreenViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        ScreenViewModel(arguments?.getLong("store-order-id") ?: 0L, get())
    }
    /**
     * Delegates to viewModelLazy, so Kotlin and Java callers share one instance.
     */
    override val viewModel: ScreenViewModel by viewModelLazy

    /**
     * The countdown for the latest due date; null until payment info first renders.
     */
    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs the screen opening with the order id; reading viewModel here builds it if it is not
        // yet built.
        analytics.logEvent("store_payment", bundleOf("order_id" to viewModel.topicId))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_store_payment, container, false)
    }

    override fun onDestroyView() {
        // Cancelled before the view goes, so no pending tick or finish writes to views that no
        // longer exist.
        timer?.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(
            requireActivity(),
            binding.toolbar.toolbar as Toolbar,
            getString(R.string.store_payment_summary),
            true,
        )
        binding.refresh.apply {
            setColorSchemeResources(R.color.red)
            // Pulling to refresh hands control to a StoreActionTask for this fragment.
            setOnRefreshListener(StoreActionTask(this@PaymentFragment, 7))
        }
        with(binding) {
            dismiss.setOnClickListener(FragmentClickListener(this@PaymentFragment, 0))
            pay.setOnClickListener(FragmentClickListener(this@PaymentFragment, 1))
        }
    }

    override fun renderEvent(event: BaseAction) {
        when (event) {
            is AddressUpdatedEvent -> context?.let { sendCommand(OrderRoute(it, event.orderId)) }
            is AddressSavedEvent -> context?.let { sendCommand(CheckoutRoute(it, event.orderId)) }
            is Toast2 -> context?.let { showToastWithDuration(0, it, event.message) }
            // The single NoOpAction instance is matched by equality and leads to a back press.
            NoOpAction.instance -> activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    override fun renderState(state: StorePaymentState) = with(binding) {
        state.paymentInfo?.let {
            image.load(it.bank.logo)
            bankName.text = it.bank.name
            price.text = it.totalPayment.toFormatThousand()
            dueDate.text = it.dueDate.formatDate("dd MMM yyyy, HH:mm")

            // Only render once
            if (accountContainer.childCount <= 0) {
                it.bank.accounts.forEach { account ->
                    val accountBinding = ItemStorePaymentAccountBinding.inflate(LayoutInflater.from(requireContext()))
                    with(accountBinding) {
                        name.text = account.name
                        code.apply {
                            text = account.code
                            // Tapping an account code passes that account to an
                            // ExpeditionClickListener.
                            setOnClickListener(ExpeditionClickListener(5, this@PaymentFragment, account))
                        }

                        binding.accountContainer.addView(root)
                    }
                }
            }

            timer?.cancel()
            // A due date 90,000 ms ahead gives a 90-second countdown; a past due date gives a
            // non-positive duration, and CountDownTimer.start then finishes at once.
            val remaining = it.dueDate - System.currentTimeMillis()
            timer = PaymentCountDownTimer(remaining, this, this@PaymentFragment).start()
        }

        // While active, the spinner shows and both buttons are disabled so no second dismiss or
        // pay can start; idle reverses this.
        when (state.status) {
            ViewStates.idle -> {
                binding.refresh.isRefreshing = false
                binding.dismiss.isEnabled = true
                binding.pay.isEnabled = true
            }
            ViewStates.active -> {
                binding.refresh.isRefreshing = true
                binding.dismiss.isEnabled = false
                binding.pay.isEnabled = false
            }
        }
    }

    companion object : FragmentCompanion {
        /** The companion as the Java click listeners read it. */
        @JvmField
        val companion: FragmentCompanion = this
    }
}
