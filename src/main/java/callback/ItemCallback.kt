package callback

import androidx.lifecycle.viewModelScope
import app.vote2.PurchaseCoroutine
import app.vote2.VoteCandidateDialog
import kotlinx.coroutines.launch

/**
 * Runs when the purchase of a paid vote is confirmed: the candidate dialog's view model buys the
 * vote.
 */
class ItemCallback(@JvmField val kind: Int, @JvmField val dialog: VoteCandidateDialog) : () -> Unit {
    override fun invoke() {
        val viewModel = dialog.viewModel
        viewModel.viewModelScope.launch { PurchaseCoroutine(viewModel).purchase() }
    }
}
