package callback

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.BankOptionBinding

/**
 * Runs once a new list is committed to the home shop section, and scrolls that list back to the
 * top so a switched list does not keep the old offset.
 */
class ListCommitCallback(@JvmField val kind: Int, @JvmField val binding: BankOptionBinding) : Runnable {
    override fun run() {
        (binding.extraView as RecyclerView).scrollToPosition(0)
    }
}
