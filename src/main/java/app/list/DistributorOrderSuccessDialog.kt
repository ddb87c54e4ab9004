/*
 * Shows a success dialog for a distributor order that can't be cancelled by the user. It shows the
 * purchase date, the total price, a list of price lines, the ticket in a header card and two
 * buttons. Its order data is read lazily from the transaction passed in and used as a Transaction.
 * Its views come from a binding built by DistributorOrderSuccessBinder. The data and the done
 * callback live only in constructor arguments. A dialog the system recreates from saved state
 * therefore dismisses itself in onCreate instead of showing the placeholder values.
 */
package app.list

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ticket.ActionClickListener
import app.ticket.ClickDispatcher
import app.ticket.TicketBinder
import app.ticket.TicketSupplier
import dbl.play.ticket.data.remote.model.TransactionResponse
import distributor.ticket.Ticket2
import price.formatPrice
import util.NetworkUtils.viewBinding

class DistributorOrderSuccessDialog(
    val ticket: Ticket2,
    transaction: TransactionResponse,
    val onDone: () -> Unit
) : DialogFragment() {
    /**
     * The constructor the system recreates a shown dialog with (after a rotation or a process
     * restore). Its done callback can't be saved, so the recreated dialog closes in onCreate.
     */
    constructor() : this(Ticket2(0, "", null, null, "", ""), TransactionResponse(0, null, null, emptyList(), ""), {})

    private val binding by viewBinding(this, DistributorOrderSuccessBinder)
    /**
     * Resolved on first access in onViewCreated, where the value is cast to Transaction; a
     * supplier that yields another type throws ClassCastException there.
     */
    private val transactionLazy = lazy(TicketSupplier(2, transaction))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(2063859718, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Full width and content height, with a transparent window background so only the layout's
        // own background is drawn.
        dialog?.window?.let { window ->
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Back presses and touches outside the dialog do not dismiss it.
        isCancelable = false
        binding.apply {
            centeredTitleView.setOnClickListener(
                ClickDispatcher(4, binding)
            )
            (transactionLazy.value as Transaction).let { transaction ->
                statusView.text = transaction.purchaseDate
                centeredTitleView.text = transaction.totalPrice.formatPrice()

                // Setup RecyclerView
                val priceAdapter = PriceDetailAdapter(transaction.priceDetails)
                priceRecyclerView.adapter = priceAdapter

                headerBinding.apply {
                    TicketBinder.bindTicket(this, ticket)
                }

                // Configure primary button (WhatsApp)
                primaryButton.apply {
                    // Shown for any non-null link, even an empty one; a null link hides the button
                    // and frees its space.
                    visibility =
                        transaction
                            .whatsappLink?.let { View.VISIBLE }
                            ?: View.GONE
                    setOnClickListener(
                        ActionClickListener(5, transaction, this@DistributorOrderSuccessDialog)
                    )
                }

                // Configure secondary button
                secondaryButton.apply {
                    setOnClickListener(ClickDispatcher(5, this@DistributorOrderSuccessDialog))
                }
            }
        }
    }
}
