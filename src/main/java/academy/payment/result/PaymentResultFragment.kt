/*
 * Shows the outcome of a payment. State from the view model reaches renderState, which fills the
 * bound views with payment details, lists price items through a DelegateListAdapter, builds one
 * copyable row per bank entry, and drives the refresh spinner or an error dialog from the status.
 * The layout is inflated in onCreateView and bound through PaymentResultBinder. onViewCreated sets
 * up the toolbar, refresh and back handling and creates the adapter; until then, submitList in
 * renderState is skipped. The view model is created lazily on first access and cast to
 * PaymentResultViewModel.
 */
package academy.payment.result

import academy.home.ui.HomeClickListener
import academy.home.ui.HomeClickListener2
import academy.invoice.ArgumentSupplier
import academy.invoice.ViewModelCreator
import academy.invoice.ViewModelFactory
import academy.payment.result.OnboardingViewModel as PaymentResultViewModel
import adapter.ItemDiffCallback
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import price.PriceFormatter.formatPrice
import app.mvi.AcademyFragment
import app.ui.binding5.InvoicePriceRowBinding
import app.util.formatDateIndonesian
import dbl.play.academy.R
import ui.binding.DelegateListAdapter
import app.util2.setupToolbar
import app.util.viewBinding

class PaymentResultFragment : AcademyFragment<PaymentResultViewModel, PaymentResultState, Nothing>() {
	val binding by viewBinding(PaymentResultBinder)
	val viewModelLazy: Lazy<Any>

	init {
		val argumentSupplier = ArgumentSupplier(3, this)
		val viewModelFactory = ViewModelFactory(this, 3)
		// LazyThreadSafetyMode.NONE skips synchronisation, so viewModel should be read from a
		// single thread.
		viewModelLazy = lazy(
			LazyThreadSafetyMode.NONE,
			ViewModelCreator(this, viewModelFactory, argumentSupplier, 3)
		)
	}

	val academyFeature by lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyServiceFactory(this, 0))
	var adapter: DelegateListAdapter<PriceDetail>? = null

	override val viewModel: PaymentResultViewModel
		get() = viewModelLazy.value as PaymentResultViewModel

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View = inflater.inflate(R.layout.payment_result_fragment, container, false)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The callback is tied to viewLifecycleOwner, so it is removed when the fragment's view is
		// destroyed.
		val callback = NoOpBackCallback(true)
		activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, callback)
		with(binding) {
			activity?.setupToolbar(external.toolbar as Toolbar, showBackButton = false)
			external.titleView.text = getString(2080768027)
		}
		binding.swipeRefresh.apply {
			setColorSchemeResources(2131099730)
			// Pull-to-refresh is turned off for the user; renderState still shows and hides the
			// spinner through isRefreshing.
			isEnabled = false
		}
		binding.btnCopy.setOnClickListener(HomeClickListener(3, this))
		// The casts only give DefinitionFactory and AdapterItemBinder the function types the
		// adapter's constructor expects for creating and filling rows.
		@Suppress("UNCHECKED_CAST")
		adapter = DelegateListAdapter(
			ItemDiffCallback(4),
			DefinitionFactory(0) as (ViewGroup, Int) -> RecyclerView.ViewHolder,
			AdapterItemBinder(this, 0) as (DelegateListAdapter<PriceDetail>, RecyclerView.ViewHolder, PriceDetail, Int) -> Unit,
			null
		)
		binding.rvProduct.adapter = adapter
	}

	// This screen has no one-off events.
	override fun renderEvent(event: Nothing) {
	}

	/**
	 * Payment and status are handled independently. A state can carry both a payment and an
	 * ErrorStatus; the payment is drawn first, and then the error branch hides
	 * containerWaktuPembayaran again.
	 */
	override fun renderState(state: PaymentResultState) {
		val payment = state.payment
		if (payment != null) {
			with(binding) {
				containerWaktuPembayaran.visibility = View.VISIBLE
				val status = payment.status
				val isPending = status is Pending
				// The price list shows only for a Pending status; Paid or a null status hides it.
				priceList.visibility = if (isPending) View.VISIBLE else View.GONE
				val bankInfo = payment.bankInfo
				bankLabelView.visibility = if (bankInfo != null) View.VISIBLE else View.GONE
				// With a null status, the method text is cleared and the indicator icon keeps
				// whatever image it had before.
				tvPaymentMethod.text = status?.name
				if (status != null) {
					indicatorIcon.setImageResource(status.iconRes)
				}
				tvDate.text = payment.date?.let { formatDateIndonesian(it, "EEEE, dd MMM yyyy") }
				tvLabelVaBank.text = payment.paymentMethod
				tvTotal.text = formatPrice(payment.finalAmount)
				adapter?.submitList(payment.items)
				// Only Pending carries a due date. For any other status, dueTime is null, which
				// hides containerStatus and clears tvDue.
				val dueTime = (status as? Pending)?.let { formatDateIndonesian(it.dueDate, "dd MMMM yyyy, HH:mm z") }
				containerStatus.visibility = if (dueTime != null) View.VISIBLE else View.GONE
				tvDue.text = dueTime
				if (bankInfo != null) {
					val container = binding.bankLabelView
					// Old rows are removed first, so repeated renders do not stack duplicate bank
					// rows.
					container.removeAllViews()
					for (info in bankInfo) {
						val row = InvoicePriceRowBinding.inflate(LayoutInflater.from(context), container, false)
						row.tvBankName.text = info.label
						row.tvBankCode.text = info.value
						row.btnCopy.setOnClickListener(HomeClickListener2(10, info, this@PaymentResultFragment))
						container.addView(row.root)
					}
				}
			}
		}

		// Any status other than empty, loading or ErrorStatus throws NoWhenBranchMatchedException,
		// so each new InvoiceBinding kind needs its own branch here.
		when (val status = state.status) {
			OnboardingState.empty -> binding.swipeRefresh.isRefreshing = false
			OnboardingState.loading -> binding.swipeRefresh.isRefreshing = true
			is ErrorStatus -> {
				binding.containerWaktuPembayaran.visibility = View.GONE
				// A null error message falls back to a string resource.
				val message = status.message ?: getString(2131952226)
				val context = context
				// When the fragment has no context, no dialog is shown, but the container stays
				// hidden.
				if (context != null) {
					val builder = AlertDialog.Builder(context).setMessage(message)
					builder.setPositiveButton(2131951798, LaunchMainClickListener(builder, this))
					val dialog = builder.create()
					// Window features must be requested before the dialog's content is set, so
					// this comes before show.
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
					dialog.show()
				}
			}
			else -> throw NoWhenBranchMatchedException()
		}
	}

	companion object {
		@JvmField
		val articleCompanion = academy.invoice.ArticleCompanion()
	}
}
