/*
 * Fills a row of a RecyclerView ListAdapter, with the kind picking which screen's rows it handles.
 * Kind 0 serves the distributor history list, which mixes label headers and user rows. Any other
 * kind serves the request list, where each item is a DistributorRequest. The presenter is cast to
 * the fragment the row's click listeners need, so it must match the kind.
 */
package app.ticket.load

import app.ticket.load.DistributorHistoryFragment as ExpeditionStore

import android.view.View
import androidx.recyclerview.widget.ListAdapter
import app.distributor.DistributorRequest
import app.distributor.DistributorRequestsFragment
import app.distributor.RequestClickListener
import app.mvi.MviDialogFragment
import app.ticket.ActionClickListener as ItemClickListener
import ui.binding.BindingViewHolder
import app.ui.screens.RequestItemBinding
import app.ui.screens.ViewDistributorHistoryBinding
import app.ui.screens.ViewDistributorHistoryLabelBinding
import app.util.formatDate

class HistoryAdapterBinder(
    val presenter: MviDialogFragment<*, *, *>,
    val kind: Int
) : Function4<ListAdapter<*, *>, BindingViewHolder, Any, Int, Unit> {

    override fun invoke(
        adapter: ListAdapter<*, *>,
        holder: BindingViewHolder,
        item: Any,
        index: Int
    ) {
        val owner = presenter
        when (kind) {
            0 -> {
                // Label and user rows use different bindings; the safe casts mean a binding of the
                // wrong type leaves the row untouched rather than failing.
                when (item) {
                    is LabelItem -> {
                        (holder.binding as? ViewDistributorHistoryLabelBinding)?.labelView?.text = item.label
                    }

                    is UserItem -> {
                        (holder.binding as? ViewDistributorHistoryBinding)?.let {
                            it.textRecipient.text = item.recipient
                            it.textDate.text = item.date
                            // The divider is hidden under the last row and above the next label
                            it.divider.visibility =
                                if (index == adapter.currentList.lastIndex || adapter.currentList.getOrNull(
                                        index + 1
                                    ) is LabelItem
                                ) View.GONE else View.VISIBLE
                            // Code 1 and the tapped item go to the listener, so the presenter must
                            // be a DistributorHistoryFragment for kind 0.
                            it.button.setOnClickListener(
                                ItemClickListener(
                                    1,
                                    owner as ExpeditionStore,
                                    item
                                )
                            )
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            else -> {
                // These hard casts throw if a request row is given another item or binding type.
                val request = item as DistributorRequest
                val binding = holder.binding as RequestItemBinding
                val viewPager: DistributorRequestsFragment = owner as DistributorRequestsFragment
                binding.nameText.text = request.name
                binding.dateText.text = request.date.formatDate(
                    "dd MMM yyyy, HH:mm"
                )
                // Both buttons share one listener type; the trailing 0 and 1 tell the primary and
                // secondary actions apart.
                binding.primaryButton.setOnClickListener(RequestClickListener(viewPager, request, 0))
                binding.secondaryButton.setOnClickListener(RequestClickListener(viewPager, request, 1))
            }
        }
    }
}
