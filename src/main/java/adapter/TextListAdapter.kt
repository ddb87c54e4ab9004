/*
 * Shows invoice items as rows of title, description and formatted amount, diffed by the DiffUtil
 * callback passed in. Row views are inflated from a layout resource, and their three TextViews are
 * looked up by id into an InvoicePriceRowBinding held by ItemHolder. onBindViewHolder then fills
 * that binding from currentList.
 */
package adapter

import academy.invoice.InvoiceItem
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding5.InvoicePriceRowBinding
import coroutines.CoroutineLauncher
import util.NetworkUtils
import util.ViewFinder

internal class TextListAdapter(
    diffCallback: DiffUtil.ItemCallback<InvoiceItem>
) : ListAdapter<InvoiceItem, RecyclerView.ViewHolder>(diffCallback) {

    override fun getItemCount(): Int = currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(2080636981, parent, false)
        // id reported when a required child view is missing
        var missingId = 2080571510
        // Each lookup first sets missingId to the id it is about to search, so if price is found
        // but desc is not, the exception names desc's id.
        val price = ViewFinder.findChildViewById(view, 2080571510) as TextView?
        if (price != null) {
            missingId = 2080571528
            val desc = ViewFinder.findChildViewById(view, 2080571528) as TextView?
            if (desc != null) {
                missingId = 2080571575
                val title = ViewFinder.findChildViewById(view, 2080571575) as TextView?
                if (title != null) {
                    // The root view must be a RelativeLayout, or this cast throws
                    // ClassCastException.
                    val itemBinding = InvoicePriceRowBinding(view as RelativeLayout, price, desc, title, 1)
                    return ItemHolder(itemBinding)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = currentList[position]
        with((holder as ItemHolder).data) {
            title.text = item.title
            desc.text = NetworkUtils.fromHtml(item.description)
            price.text = CoroutineLauncher.formatAmount(item.amount)
        }
    }
}
