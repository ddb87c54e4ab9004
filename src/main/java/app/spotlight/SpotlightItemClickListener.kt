/*
 * Handles a tap on a spotlight user by opening FriendDetailDialog with the user, the hello
 * eligibility from the current state and both positions. The tag check keeps a second dialog from
 * opening while one is shown, and the spotlight_item_view event is recorded on every tap
 * regardless.
 */
package app.spotlight

import app.state.FriendDetailDialog
import com.bumptech.glide.c_2
import com.google.android.gms.internal.measurement.X1_2
import friends.model.FriendUserDataView

internal class SpotlightItemClickListener(
    val fragment:SpotlightFragment
):(FriendUserDataView, Int, Int) -> Unit{
    override fun invoke(selectedUser: FriendUserDataView, outerPosition:Int,positionInList:Int) {

        fun getProfileDialogData():SpotlightTrackerData{
                return SpotlightTrackerData(outerPosition,positionInList)
            }

            FriendDetailDialog(selectedUser,fragment.viewModelLazy.value.currentState.isEligibleToSayHello,getProfileDialogData()).apply {
                if (fragment.childFragmentManager.findFragmentByTag("friend-detail") == null) {
                    show(
                        fragment.childFragmentManager,
                        "friend-detail"
                    )
                }
            }

            c_2.a.logEvent("spotlight_item_view", X1_2.d("profile_user_id" to  selectedUser.id, "index" to outerPosition, "index" to positionInList))
    }
}
