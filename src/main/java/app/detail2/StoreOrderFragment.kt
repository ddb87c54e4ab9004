/*
 * Shows one store order in a dialog fragment driven by DetailViewModel, forwarding clicks and
 * swipe-to-refresh to the view model. renderState fills the info, product, totals and shipping
 * sections when an order is present, then maps the screen status to the refresh spinner and the
 * primary button's loading look. renderEvent shows toasts, opens a WhatsApp link, and calls
 * loadOrder on NoneState, which is what follows a successful cancel. The product list adapter is
 * created once in onViewCreated and afterwards only receives new lists.
 */
package app.detail2

import album.list.AlbumListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DividerItemDecoration
import app.store3.Delivered
import app.mvi.MviDialogFragment
import com.bumptech.glide.c_2
import com.google.android.gms.internal.play_billing.z_2
import app.store2.DiffCallback
import dbl.play.store.R
import dbl.play.store.databinding.FragmentStoreOrderBinding
import ui.setupToolbar
import app.util.viewBinding
import account.AccountHolder.formatCount
import intents.openWhatsapp
import toast.showToast
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import ui.lists.MultiTypeListAdapter

class StoreOrderFragment : MviDialogFragment<DetailViewModel, StoreOrderState, BaseEvent>() {

    private val binding: FragmentStoreOrderBinding by viewBinding(FragmentStoreOrderBinding::bind)

    /**
     * The order id argument is passed to the view model as its parameter, so orderId comes from
     * it.
     */
    override val viewModel: DetailViewModel by viewModel { OrderActionHandler(this, 1)() as ParametersHolder }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading viewModel.orderId here makes the lazily created view model exist already in
        // onCreate, before any view is built.
        val params = bundleOf("order_id" to viewModel.orderId)
        // While the analytics holder is still null, onCreate throws before the view event is
        // logged, so it has to be set before this fragment is created.
        val analytics = c_2.a
            ?: throw UninitializedPropertyAccessException("lateinit property analytics has not been initialized")
        analytics.logEvent("store_order_view", params)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val root = inflater.inflate(R.layout.store_order_fragment, container, false)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(
            requireActivity(),
            binding.materialToolbar.toolbar as Toolbar,
            getString(R.string.store_order),
            true,
        )

        binding.swipeToRefresh.apply {
            setColorSchemeResources(R.color.colorPrimary)
            // Pulling to refresh reloads the order; the spinner turns off again only when a later
            // state reaches FIRST.
            setOnRefreshListener {
                viewModel.loadOrder()
            }
        }

        binding.orderBasicInfoLayout.apply {
            contactSeller.setOnClickListener(ClickHandler(this@StoreOrderFragment, 1))
            // Each of these listeners runs a new handler built from this fragment and a kind
            // number; 0, 2 and 3 go to invoice, tracking and shipment.
            invoice.setOnClickListener { OrderActionHandler(this@StoreOrderFragment, 0)() }
            tracking.setOnClickListener { OrderActionHandler(this@StoreOrderFragment, 2)() }
        }
        binding.orderShippingInformation.shipment.setOnClickListener { OrderActionHandler(this@StoreOrderFragment, 3)() }

        binding.orderProductList.apply {
            val listAdapter = AlbumListAdapter(DiffCallback())
            // The adapter is installed once here; renderState casts it back to AlbumListAdapter to
            // submit items, so an adapter of another type would make that cast throw.
            recyclerView.adapter = listAdapter
            val decoration = DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
            AppCompatResources.getDrawable(recyclerView.context, R.drawable.divider)?.let {
                decoration.setDrawable(it)
            }
            recyclerView.addItemDecoration(decoration)
        }

        binding.orderTotalCardLayout.apply {
            taxLabel.setOnClickListener { viewModel.onTaxLabelClick() }
            (tax as AppCompatTextView).setOnClickListener { viewModel.onTaxClick() }
        }

        binding.apply {
            z_2.a(btnPrimary, viewLifecycleOwner)
            btnPrimary.setOnClickListener { viewModel.onPrimaryAction() }
            btnSecondary.setOnClickListener { viewModel.onSecondaryAction() }
        }

    }

    override fun renderState(state: StoreOrderState) {
        // With no order yet, every section update is skipped and only the status is applied below.
        state.order?.let {
            binding.orderBasicInfoLayout.apply {
                val data = it.status
                statusLabel.text = data.name
                statusLabel.setTextColor(ContextCompat.getColor(statusLabel.context, data.textColor))
                statusLabel.setBackgroundResource(data.backgroundRes)
                orderNumber.text = it.orderNumber
                orderDate.text = it.displayedDate
                paymentMethod.text = it.paymentMethod.name
                contactSeller.visibility = if (it.supportContactLink != null) View.VISIBLE else View.GONE
            }
            binding.orderProductList.apply {
                val count = it.items.size
                (recyclerView.adapter as AlbumListAdapter?)?.submitList(it.items)
                // The header counts line items, while the totals card counts quantities: two items
                // of quantity 3 pass 2 here and 6 there.
                totalItem.text = formatCount(count)
            }
            binding.orderTotalCardLayout.apply {
                // The subtotal sums the items' prices; the total sums the price details, and the
                // shipping cost is what the price details add to the items' prices.
                val itemsTotal = TotalCountSupplier(it, 0).invoke() as Int
                val detailsTotal = TotalCountSupplier(it, 1).invoke() as Int
                // Example: items summing to 1500 and price details summing to 2000 pass 1500 for
                // the subtotal and 2000 - 1500 = 500 for shipping into amountWithDecimal.
                subTotalValue.text = "\$${NumberUtils.amountWithDecimal(itemsTotal)}"
                (totalItemCount as TextView).text = formatCount(it.items.sumOf { item -> item.quantity })
                totalPrice.text = it.formattedAmount.value
                (shippingCostValue as TextView).text = "\$${NumberUtils.amountWithDecimal(detailsTotal - itemsTotal)}"
                // The order carries no shipping tax, so the tax label and value stay hidden.
                taxLabel.visibility = View.GONE
                val taxView = tax as AppCompatTextView
                taxView.visibility = View.GONE
                estimatedDelivery.text =
                    String.format("(Estimated delivery time %s)", it.deliveryMethod.eta)
            }
            binding.orderShippingInformation.apply {
                val count = it.priceDetails.size
                // A new adapter is set each time renderState runs, so the price details list is
                // rebuilt on every render.
                detailsList.adapter =
                    MultiTypeListAdapter(it.priceDetails, 1)
                totalItem.text =
                    formatCount(count)
            }
            binding.actionButtonsLayout.apply {
                // The action buttons show only for a Delivered order; for any other status the
                // whole row is gone.
                visibility = if (it.status is Delivered) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }

        // SECOND, set while a fetch or cancel runs, drives only the pull spinner, and THIRD drives
        // only the button loading look. FIRST clears both, but neither SECOND nor THIRD resets the
        // other indicator.
        when (state.status) {
            ViewState.SECOND -> {
                binding.swipeToRefresh.isRefreshing = true
            }

            ViewState.THIRD -> {
                showLoading(true)
            }

            ViewState.FIRST -> {
                binding.swipeToRefresh.isRefreshing = false
                showLoading(false)
            }
        }
    }

    /**
     * The loading look is applied to the primary button with the please-wait text; at rest it reads
     * "Order received" again.
     */
    fun showLoading(isVisible: Boolean) {
        z_2.p(
            binding.btnPrimary,
            isVisible,
            requireContext().getString(if (isVisible) R.string.please_wait else R.string.order_received),
            ContextCompat.getColor(
                requireContext(),
                R.color.law_background
            ),
            4
        )
    }

    override fun renderEvent(event: BaseEvent) {
        when (event) {
            is Toast -> {
                // If the fragment is no longer attached, context is null and the toast is dropped.
                context?.let { showToast(0, it, event.message) }
            }
            NoneState.INSTANCE -> {
               // A successful cancel sends its toast before NoneState, so the message appears and
               // then the order is loaded again.
               viewModel.loadOrder()
            }
            is OpenWhatsapp -> {
                openWhatsapp(requireContext(), event.link)
            }
        }
    }

    companion object
}
