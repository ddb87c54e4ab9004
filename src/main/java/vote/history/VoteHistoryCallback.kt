package vote.history

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** Loads the history of [fragment] again from its first page, on a pull to refresh or back from a screen it opened. */
class VoteHistoryCallback(private val fragment: VoteHistoryFragment) :
    ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {

    override fun onActivityResult(result: ActivityResult) {
        fragment.viewModel.select(1)
    }

    override fun onRefresh() {
        fragment.viewModel.select(1)
    }
}
