package app.ticket.load

import dbl.play.ticket.databinding.FragmentDistributorHistoryBinding

/** Searches the distributor's history for the typed keyword, from its first page. */
class SearchAction(
    private val binding: FragmentDistributorHistoryBinding,
    private val fragment: DistributorHistoryFragment,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.submitInput(1, binding.searchLayout.editText?.text)
    }
}
