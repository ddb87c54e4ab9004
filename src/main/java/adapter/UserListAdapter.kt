/*
 * Shows invoice price details as rows of description and amount inside a HeaderHolder binding,
 * with negative amounts colored red.
 */
package adapter

import dbl.play.R

import academy.invoice.PriceDetail
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding5.InvoicePriceDetailBinding
import colors.ColorResolver
import coroutines.CoroutineLauncher
import util.NetworkUtils

internal class UserListAdapter(diffCallback: DiffUtil.ItemCallback<PriceDetail>) : ListAdapter<PriceDetail, RecyclerView.ViewHolder>(diffCallback) {

    override fun getItemCount(): Int = currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding =
            InvoicePriceDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HeaderHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = currentList[position]
        with((holder as HeaderHolder).data) {
            desc.text = NetworkUtils.fromHtml(item.description)
            val amount = item.amount
            price.text = CoroutineLauncher.formatAmount(amount)
            // Only amounts below zero turn red; zero and positive amounts are black, so -50 shows
            // red and 0 shows black. The color is set on every bind, which also resets a recycled
            // row that last showed a negative amount.
            price.setTextColor(
                ColorResolver.resolveColor(
                    holder.itemView.context,
                    if (amount < 0) R.color.red else android.R.color.black
                )
            )
        }
    }
}
