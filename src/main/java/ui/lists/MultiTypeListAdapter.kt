/*
 * Shows price rows, each with a description and a formatted amount. The items can be one of three
 * PriceDetail types, and the constructor's viewType chooses which one. Every row uses the same
 * TextBinding-based holder, so only the item cast differs between branches. The list is read
 * directly, so its size and contents are whatever the passed ArrayList holds when RecyclerView
 * asks.
 */
package ui.lists

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.detail2.PriceDetail as DetailPriceDetail
import app.store.invoice.PriceDetail as SchoolPriceDetail
import app.ui.binding.TextBinding
import price.formatPrice as formatCurrency
import checkout.PriceDetail

// viewType picks the holder and item type used for every row of the list.
class MultiTypeListAdapter<T>(
    private val items: ArrayList<T>,
    private val viewType: Int = 0
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = items.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The branch depends on the constructor's viewType, not on the position. A list holding
        // items of another class throws ClassCastException here.
        when (viewType) {
            0 -> {
                // viewType 0 expects checkout.PriceDetail items.
                holder as RelativeListItemViewHolder
                val item = items[position] as PriceDetail
                holder.binding.title.text = item.description
                holder.binding.value.text = item.amount.formatCurrency()
            }
            1 -> {
                holder as RelativeListItemViewHolder
                // viewType 1 expects app.detail2.PriceDetail. Any other value expects
                // app.store.invoice.PriceDetail.
                val item = items[position] as DetailPriceDetail
                holder.binding.title.text = item.description
                holder.binding.value.text = item.amount.formatCurrency()
            }
            else -> {
                holder as RelativeListItemViewHolder
                val item = items[position] as SchoolPriceDetail
                holder.binding.title.text = item.description
                holder.binding.value.text = item.amount.formatCurrency()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The viewType parameter from RecyclerView is ignored in favour of the adapter's own
        // field. Every branch builds the same holder type.
        return when (this.viewType) {
            0 -> RelativeListItemViewHolder(
                TextBinding.inflate(
                LayoutInflater.from(parent.context), parent
            )
            )
            1 -> RelativeListItemViewHolder(
                TextBinding.inflate(
                    LayoutInflater.from(parent.context), parent)
            )
            else -> RelativeListItemViewHolder(
                TextBinding.inflate(
                    LayoutInflater.from(parent.context), parent)
            )
        }
    }
}
