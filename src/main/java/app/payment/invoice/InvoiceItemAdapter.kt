/*
 * Shows invoice line items in a RecyclerView, one row per entry of items, with its description and
 * its amount formatted in the account holder's currency locale. onCreateViewHolder inflates
 * item_invoice and wraps it in an InvoiceItemBinding held by InvoiceItemViewHolder.
 * onBindViewHolder reads that binding back to fill and color the row.
 */
package app.payment.invoice

import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import colors.ColorResolver
import currency.AccountHolder
import app.ui.binding3.InvoiceItemBinding
import dbl.play.R
import dbl.play.domain.payment.Invoice
import util.ViewFinder
import inflation.ViewInflater

class InvoiceItemAdapter(
    val items: List<Invoice.Item>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ViewInflater.inflate(parent, R.layout.item_invoice, parent, false)
        // A row layout lacking description or amount fails with a NullPointerException naming the
        // id.
        val description = ViewFinder.findChildViewById(view, R.id.description) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.description))
        val amount = ViewFinder.findChildViewById(view, R.id.amount) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.amount))
        val binding = InvoiceItemBinding(view as RelativeLayout, description, amount, 0)
        return InvoiceItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns InvoiceItemViewHolder.
        val binding = (holder as InvoiceItemViewHolder).binding
        val item = items[position]
        binding.description.text = item.description
        binding.amount.apply {
            text = AccountHolder.formatCurrency(item.amount, AccountHolder.currencyLocale())
            // Only a strictly positive amount colors the row: 1500 gives description red_500 and
            // amount blue_500, while 0 or -1500 leave both black_30.
            val description = item.amount > 0
            val descriptionColor = ColorResolver.getColor(holder.itemView.context, if (description) R.color.red_500 else R.color.black_30)
            val amountColor = ColorResolver.getColor(holder.itemView.context, if (description) R.color.blue_500 else R.color.black_30)
            binding.description.setTextColor(descriptionColor)
            setTextColor(amountColor)
        }
    }
}
