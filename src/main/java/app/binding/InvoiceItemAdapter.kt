/*
 * Lists invoice lines in a RecyclerView. onCreateViewHolder inflates invoice_item and builds its
 * binding, throwing if either text view is missing. onBindViewHolder fills each row's title and
 * amount text and picks their colours. A null paymentMethod, as passed by InvoiceUpdate, shows
 * currency amounts.
 */
package app.binding

import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import colors.ColorResolver
import util.ViewFinder
import app.ui.binding3.InvoiceItemBinding
import app.format.CurrencyFormatter
import app.inflate.ViewInflater
import dbl.play.R
import dbl.play.domain.payment.Invoice
import dbl.play.domain.payment.Payment

class InvoiceItemAdapter(
    val itemList: List<Invoice.Item>,
    val paymentMethod: Payment.Method?
) :
    RecyclerView.Adapter<ItemViewHolder>() {

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = itemList[position]
        // Payment method 53 shows the item in coins instead of currency
        val title = if (paymentMethod?.id == 53) {
            // When there is no coin label, the plain description is used.
            item.displayedItemInCoin ?: item.description
        } else {
            item.displayedItem ?: item.description
        }

        // For example, an amountInCoin of 150 shows as "150 Coins".
        val amount = if (paymentMethod?.id == 53) {
            "${item.amountInCoin} Coins"
        } else {
            CurrencyFormatter.format(item.amount, CurrencyFormatter.defaultFormat())
        }

        val amountColor: Int
        val titleColor: Int

        // The colour always follows item.amount, even in coin mode. Amounts above zero get
        // cashback colours, and zero or negative amounts get the secondary text colour.
        if (item.amount > 0) {
            titleColor = R.color.colorCashback
            amountColor = R.color.colorCashbackText
        } else {
            titleColor = R.color.colorTextSecondary
            amountColor = R.color.colorTextSecondary
        }

        holder.binding.title.text = title
        holder.binding.amount.text = amount
        // The colour fields hold resource ids, which are resolved to colour ints here.
        holder.binding.title.setTextColor(ColorResolver.getColor(holder.itemView.context, titleColor))
        holder.binding.amount.setTextColor(ColorResolver.getColor(holder.itemView.context, amountColor))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = ViewInflater.inflate(parent, R.layout.invoice_item, parent, false)
        // missingId follows each lookup, so the exception names the first view that was not found.
        var missingId = R.id.tv_item_name
        val titleView = ViewFinder.findChildViewById(view, R.id.tv_item_name) as TextView?
        if (titleView != null) {
            missingId = R.id.tv_item_price
            val amountView = ViewFinder.findChildViewById(view, R.id.tv_item_price) as TextView?
            if (amountView != null) {
                // The layout root must be a RelativeLayout, otherwise this cast throws.
                val layout = view as RelativeLayout
                return ItemViewHolder(InvoiceItemBinding(layout, titleView, amountView, 1))
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }
}
