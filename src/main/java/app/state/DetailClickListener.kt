/*
 * Handles the clickable parts of FriendDetailDialog, choosing by the action code given at
 * construction: close, send a hello, or open the friend's public profile. The hello and profile
 * paths first log an analytics event. They then work through the dialog's detailViewModel, and the
 * dialog renders the events it emits in renderEvent.
 */
package app.state

import android.view.View
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.c_2
import com.google.android.gms.internal.measurement.X1_2
import analytics.NamedParams
import app.play.friendfinder.presentation.home.ProfileViewEvent
import app.spotlight.SpotlightItemProfileView
import dbl.play.core.domain.DataResult
import kotlinx.coroutines.launch

class DetailClickListener(
    private val dialog: FriendDetailDialog,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // 0 closes and 1 sends a hello; any other value, including the 2 the dialog uses, opens
        // the profile.
        when (action) {
            0 -> dialog.dismiss()
            1 -> handleSendLike()
            else -> handleViewProfile()
        }
    }

    private fun handleSendLike() {
        dialog.matchedFriend.id.run {
            c_2.a.logEvent(
                "dbl_hello_say_hello", X1_2.d(
                    "candidate_user_id" to this
                )
            )
        }
        dialog.detailViewModel.run {
            // The request runs in viewModelScope, so it lives as long as the view model, not the
            // clicked view.
            viewModelScope.launch {
                when (val result =
                    filterCriteria.sendHello(searchQuery.id)) {
                    is DataResult.Success -> {
                        searchQuery.isLiked = true
                        setEvent(RequestSent(result.message))
                    }
                    is DataResult.Error -> {
                        // An error emits the same RequestSent event, so the dialog shows the liked
                        // state either way; only success sets isLiked on searchQuery.
                        setEvent(RequestSent(result.message))
                    }
                }
            }
        }
    }

    private fun handleViewProfile() {
        // With matchInfo, the spotlight event carrying its index and orderItem is logged; without
        // it, a plain ProfileViewEvent is logged.
        val event: NamedParams = dialog.matchInfo?.run {
            SpotlightItemProfileView(
                dialog.matchedFriend.id,
                index,
                orderItem,
            )
        } ?: ProfileViewEvent(dialog.matchedFriend.id)
        c_2.a.logEvent(event.name, event.params)
        dialog.detailViewModel.setEvent(OpenPublicProfile(dialog.detailViewModel.searchQuery.id))
    }
}
