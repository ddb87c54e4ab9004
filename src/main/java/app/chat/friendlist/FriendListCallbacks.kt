package app.chat.friendlist

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** Reloads the first page of rooms on a pull, and when an opened chat room returns RESULT_OK. */
class FriendListCallbacks(
    private val fragment: RoomFriendListFragment,
) : ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragment.viewModel.loadPage(1)
    }

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            fragment.viewModel.loadPage(1)
        }
    }
}
