/*
 * Handles taps on the short video detail screen's action buttons, with actionType choosing share,
 * like, download or, for any other value, purchase. Every action first requires a logged-in
 * session, and like also requires a network connection, checked before login; a failed check calls
 * z_2.k or e_2.N and stops. Like and unlike run as coroutines in the view model's scope, and each
 * action except share logs an analytics event.
 */
package app.shortvideo

import android.view.View
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.c_2
import com.bumptech.glide.e_2
import com.google.android.gms.internal.measurement.X1_2
import com.google.android.gms.internal.play_billing.z_2
import dbl.play.model.PurchasableItem
import dbl.play.ui.match.detail.shortVideo.detail.ShortVideoDetailActivity
import kotlinx.coroutines.launch
import app.coin.purchase.PurchaseConfirmationDialog
import deeplink.NavigationTargetProvider
import app.detail.ClickHandler
import util.NetworkUtils
import prefs.AuthSessionManager as SessionManager

class ShortVideoActionListener(
    private val activity: ShortVideoDetailActivity,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionType) {
            ACTION_SHARE -> {
                if (!SessionManager.isLoggedIn()) {
                    z_2.k(
                        activity,
                        1112,
                        X1_2.c()
                    )
                    return
                }

                // Share and download both go through requestStoragePermission; only the flag
                // differs, true here and false for download.
                activity.requestStoragePermission(true)
            }

            ACTION_LIKE -> {
                if (!NetworkUtils.isNetworkAvailable(activity)) {
                    e_2.N(activity)
                    return
                }

                if (!SessionManager.isLoggedIn()) {
                    z_2.k(
                        activity,
                        3,
                        null
                    )
                    return
                }

                // Returns silently when the state holds no video; the cast assumes currentState is
                // a ShortVideoDetailState.
                val video = (activity.viewModel.currentState as ShortVideoDetailState).shortVideo ?: return

                val viewModel = activity.viewModel

                // The liked flag picks the direction: a liked video runs UnlikeCoroutine, an
                // unliked one LikeCoroutine, each on the video re-read from the current state.
                if (video.isLiked) {
                    val current = (viewModel.currentState as ShortVideoDetailState).shortVideo
                    if (current != null) {
                        viewModel.viewModelScope.launch {
                            UnlikeCoroutine(current, null, viewModel).invokeSuspend(Unit)
                        }
                    }
                    // The event is logged right after launch returns, before the coroutine
                    // finishes, so it is recorded whether or not the request succeeds.
                    c_2.a.logEvent("clip_unlike",
                        X1_2.d(Pair("clip_id", video.id)))
                } else {
                    val current = (viewModel.currentState as ShortVideoDetailState).shortVideo
                    if (current != null) {
                        viewModel.viewModelScope.launch {
                            LikeCoroutine(current, null, viewModel).invokeSuspend(Unit)
                        }
                    }
                    c_2.a.logEvent("clip_like",
                        X1_2.d(Pair("clip_id", video.id)))
                }
            }

            ACTION_DOWNLOAD -> {
                if (!SessionManager.isLoggedIn()) {
                    z_2.k(
                        activity,
                        1112,
                        X1_2.c()
                    )
                    return
                }

                activity.requestStoragePermission(false)
                // This event uses the view model's contentId rather than a video read from state,
                // so it is logged even when no video is loaded.
                val params = X1_2.d(
                    Pair("clip_id", activity.viewModel.contentId)
                )
                c_2.a.logEvent("clip_download", params)
            }

            else -> {

                // Every actionType other than 0, 1 and 2 falls here and starts a coin purchase.
                if (!SessionManager.isLoggedIn()) {
                    z_2.k(
                        activity,
                        1112,
                        X1_2.c()
                    )
                    return
                }

                val video = (activity.viewModel.currentState as ShortVideoDetailState).shortVideo ?: return

                val id = video.id
                val amount = video.price
                val params = X1_2.d(
                    Pair("clip_id", id),
                    Pair("coins_amount", amount)
                )
                c_2.a.logEvent("clip_purchase", params)

                // The dialog receives the video's id and price plus two callbacks built with 5; it
                // is shown under the tag below.
                PurchaseConfirmationDialog(
                    PurchasableItem.ShortVideo(video.id),
                    video.price,
                    NavigationTargetProvider(5) as () -> Unit,
                    ClickHandler(5, activity, video)
                ).show(
                    activity.supportFragmentManager,
                    "item_purchase_confirmation"
                )
            }
        }
    }

    companion object {
        private const val ACTION_SHARE = 0
        private const val ACTION_LIKE = 1
        private const val ACTION_DOWNLOAD = 2
    }
}
