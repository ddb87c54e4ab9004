/*
 * Binds one RecyclerView row, and the kind given at construction picks the layout. Kind 0 fills a
 * price-detail row with a description and a formatted amount. Kind 1 fills a statistic row with a
 * label, a value and a progress bar. Any other kind fills a match row and gives it a click
 * listener. The owner fragment and the holder's binding are cast to the types each kind expects,
 * so a kind paired with the wrong fragment, binding or item type fails with ClassCastException.
 */
package academy.payment.result

import academy.home.ui.HomeClickListener2
import academy.invoice.InvoiceBinding
import academy.statistics.Match
import academy.statistics.MatchesFragment
import androidx.recyclerview.widget.ListAdapter
import app.mvi.MviDialogFragment
import app.order.state.FullStatisticsFragment
import app.order.state.Statistic
import app.ui.binding5.InvoicePriceDetailBinding
import app.ui.binding5.MatchItemBinding
import dbl.play.academy.databinding.ViewAcademyStatisticBinding as StatisticBinding
import colors.ColorResolver
import coroutines.CoroutineLauncher
import mg.r_2
import network.NetworkUtils
import ui.binding.BindingViewHolder

class AdapterItemBinder(@JvmField val owner: MviDialogFragment<*, *, *>, @JvmField val kind: Int) : r_2<Any, Any, Any, Any, Any> {
    /**
     * The arguments arrive untyped: p1 is the adapter, p2 the holder, p3 the item and p4 the
     * position. Each is checked by a cast before use.
     */
    override fun e(p1: Any, p2: Any, p3: Any, p4: Any): Any {
        p1 as ListAdapter<*, *>
        p2 as BindingViewHolder
        when (kind) {
            0 -> {
                p3 as PriceDetail
                p4 as Int
                val binding = p2.binding as InvoicePriceDetailBinding
                val fragment = owner as PaymentResultFragment
                fragment.viewModel
                binding.textDescription.setText(NetworkUtils.toDisplayText(p3.description))
                val amount = p3.amount
                val amountText = CoroutineLauncher.formatAmount(amount)
                val amountView = binding.textAmount
                amountView.text = amountText
                // Negative amounts get a separate text colour.
                val colorId = if (amount >= 0) android.R.color.black else 2131099822
                amountView.setTextColor(ColorResolver.getColor(fragment.requireContext(), colorId))
            }

            1 -> {
                p3 as Statistic
                p4 as Int
                val binding = p2.binding as StatisticBinding
                owner as FullStatisticsFragment
                binding.textTitle.text = p3.label
                binding.textValue.text = p3.value
                binding.progressBar.progress = p3.progress.toInt()
            }

            else -> {
                p3 as Match
                p4 as Int
                val binding = p2.binding as MatchItemBinding
                InvoiceBinding.bindMatch(binding, p3)
                // Each row gets its own listener built from kind 18, the fragment and this row's
                // Match.
                binding.container.setOnClickListener(HomeClickListener2(18, owner as MatchesFragment, p3))
            }
        }
        return Unit
    }
}
