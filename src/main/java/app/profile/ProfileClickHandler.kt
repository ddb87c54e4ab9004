/*
 * Turns clicks on profile screen views into the action chosen by kind. The actions are opening the
 * gallery photos page through the deep-link router, starting coin top-up or profile editing
 * through the fragment's result launchers, requesting a password reset, confirming logout, or
 * opening customer service.
 */
package app.profile

import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import app.deeplink2.MyGalleryLink
import app.util.AppUtils
import mycoins.MyCoinsTab as CoinProductType
import dbl.play.R
import dbl.play.core.domain.MyGalleryPage
import dbl.play.ui.profile.cs.CustomerServiceActivity
import dbl.play.ui.profile.edit.ProfileUpdateActivity
import deeplink.DeepLinkRouter
import kotlinx.coroutines.launch
import dbl.play.ui.coin.MyCoinsActivity

class ProfileClickHandler(
    val f: MyProfileFragment,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Any kind other than 0 to 4 falls through to the customer service screen.
        when (kind) {
            // Does nothing when the fragment is detached, since context is then null.
            0 -> { f.context?.let { DeepLinkRouter.route(it, MyGalleryLink(it, MyGalleryPage.PHOTOS).playbackUri) } }
            1 -> { f.topUpCallback.launch(MyCoinsActivity.newIntent(f.requireContext(), CoinProductType.PACKAGES, "Profile")) }
            2 -> { f.updateCallback.launch(Intent(f.requireContext(), ProfileUpdateActivity::class.java)) }
            3 -> { val viewModel = f.viewModel
                val st = viewModel.currentState
                // No reset is requested when the current user has no email.
                st.user.email?.let { e ->
                    val address = e.address
                    viewModel.resetPassword(address)
                } }
            4 -> { f.context?.let { AppUtils.showConfirmDialog(it, f.getString(R.string.dialog_logout_title), f.getString(R.string.dialog_logout_msg), ProfileDialogAction(0, f)) } }
            else -> { f.context?.let {
                val cihIntent = Intent(it, CustomerServiceActivity::class.java)
                f.startActivity(cihIntent)
            } }
        }
    }
}
