/*
 * Binds one of two row kinds into a RecyclerView, fixed by which constructor built the adapter.
 * The one-argument constructor lists orders: each item must be an ItemState and gets an order row
 * with status colours and action views. The two-argument constructor lists address cards: each
 * item must be an Address. Items arrive as Any through ListAdapter's submitList. onBindViewHolder
 * casts both holder and item by mode, so a list that does not match the mode throws
 * ClassCastException. All clicks go to the one SearchQueryListener, wrapped in a new
 * click-listener object on every bind.
 */
package app.store3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.expedition.ExpeditionClickListener
import price.PriceFormatter.formatPrice
import app.result.Address
import app.result.CardViewHolder
import app.store2.CardClickListener
import app.store2.DiffCallback
import app.store2.SearchQueryListener
import app.ui.binding.ItemCardBinding
import app.ui.binding.OrderItemBinding
import coil.load

class OrderAdapter : ListAdapter<Any, RecyclerView.ViewHolder> {

    // 0 lists orders, 1 lists address cards
    private val mode: Int
    /**
     * Shared by both modes; passed into every click listener created in onBindViewHolder.
     */
    private val listener: SearchQueryListener

    constructor(listener: SearchQueryListener) : super(DiffCallback(5)) {
        mode = 0
        this.listener = listener
    }

    /**
     * The value of marker is never read; it only selects this overload, which sets mode 1.
     */
    constructor(listener: SearchQueryListener, marker: Byte) : super(DiffCallback(11)) {
        mode = 1
        this.listener = listener
    }

    /**
     * viewType is ignored, so every row in one adapter uses the same layout; attachToRoot is false
     * because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (mode){
            0 -> {
                    OrderViewHolder(
                        OrderItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                    )
                }
            else -> {
                CardViewHolder(
                        ItemCardBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                 )
                )}
            }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            0 -> {
                val orderHolder = holder as OrderViewHolder
                // currentList holds Any, so this cast is what enforces ItemState in mode 0.
                val item = currentList[position] as ItemState
                with(orderHolder.binding) {
                    // The same drawable covers loading, a failed load and a null source.
                    image.load(item.order.thumbnail) {
                        placeholder(2131099771)
                        error(2131099771)
                        fallback(2131099771)
                    }

                    orderNumber.text = item.order.orderNumber
                    title.text = item.order.title
                    otherItems.text = String.format("+ %d other(s)", item.order.totalItems - 1)
                    displayedDate.text = item.order.displayedDate
                    quantity.text = String.format("x%d", item.order.firstItemQty)
                    totalPayment.text = formatPrice(item.order.totalPayment)

                    otherItems.visibility =
                        if (item.order.totalItems > 1) View.VISIBLE else View.GONE

                    status.text = item.status.name
                    // textColor is a colour resource id resolved against the row's context;
                    // backgroundRes is used directly as a background resource.
                    status.setTextColor(ContextCompat.getColor(orderHolder.itemView.context, item.status.textColor))
                    status.setBackgroundResource(item.status.backgroundRes)

                    button.visibility =
                        if (item.status is Complete || item.status is WaitingPayment) View.VISIBLE else View.GONE

                    // Other statuses leave the button text untouched
                    val buttonText = when (item.status) {
                        is WaitingPayment -> 2114322459
                        is Canceled -> 2114322461
                        is Complete -> 2114322457
                        else -> null
                    }
                    if (buttonText != null) {
                        button.setText(buttonText)
                    }

                    continuePayment.visibility =
                        if (item.status is WaitingPayment)
                            View.VISIBLE else View.GONE

                    // Cleared for other statuses so a recycled row keeps no stale deadline; a null
                    // paymentDateLimit is formatted as the text "null".
                    continuePayment.text=  if (item.status is WaitingPayment)
                        orderHolder.itemView.context.getString(2114322460, item.order.paymentDateLimit) else null


                    button.setOnClickListener(OrderItemClickListener(item, listener))

                    root.setOnClickListener(OrderItemClickListener(listener, item))
                }
            }
            else -> {
                val cardHolder = holder as CardViewHolder
                // Mode 1 requires every item to be an Address.
                val item = currentList[position] as Address
                with(cardHolder.binding) {
                    receiverName.text = item.title
                    fullAddress.text = item.address
                    phoneNumber.text = item.phone
                    primaryLabel.visibility = if (item.isDefault) View.VISIBLE else View.GONE
                    radioButton.isChecked = item.isSelected
                    // Inside with, this is the ItemCardBinding, so the listener gets the whole
                    // card binding.
                    icon.setOnClickListener(CardClickListener(this, item, listener, 3))
                    root.setOnClickListener(ExpeditionClickListener(10, listener, item))
                }
            }
        }

    }

    /**
     * Both modes return the same count, the size of currentList.
     */
    override fun getItemCount(): Int {
        return when (mode) {
            0 -> currentList.size
            else -> currentList.size
        }
    }
}
