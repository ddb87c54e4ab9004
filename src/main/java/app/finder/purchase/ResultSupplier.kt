/*
 * Acts as a zero-argument function whose behaviour index selects, and target must be the type that
 * branch casts it to. Most branches return Koin parametersOf built from one value of the target;
 * these feed ViewModelFactory, as index 0 does for FinderPurchaseDialog. Branch 2 returns a string
 * resource. Branches 1, 4 and 5 run a side effect and return Unit: reloading the home screen,
 * refreshing the friend list from page 1, or downloading the preview image through DownloadManager
 * and polling it until it ends.
 */
package app.finder.purchase

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.callback2.MediaDownloadUtils
import app.chat.friendlist.RoomFriendListFragment
import chatroom.ChatRoomFragment
import app.compat.ReceiverCompat
import app.download2.DownloadCompleteReceiver
import app.finder.gender.GenderSelectSheet
import app.location.ui.SelectLocationBottomSheet
import app.state.FriendDetailDialog as FinderDetailDialog
import app.tabs.ChatListFragment
import app.util2.AppUtils
import dbl.play.R
import dbl.play.chat.presentation.media.preview.MediaPreviewActivity
import dbl.play.chat.presentation.media.send.MediaSendActivity
import app.play.friendfinder.presentation.home.FinderHomeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.parameter.parametersOf

class ResultSupplier(
    val index: Int,
    val target: Any
) : () -> Any? {
    override fun invoke(): Any? {
        when (index) {
            0 -> return parametersOf((target as FinderPurchaseDialog).requiredCoins)
            1 -> {
                (this.target as FinderHomeFragment).viewModel.load()
                return Unit
            }
            2 -> return (target as Context).getString(R.string.check_number_hint)
            // The Uri is null when the fragment has no arguments or no "uri" entry, and that null
            // is passed on as the parameter.
            3 -> return parametersOf((target as ChatListFragment).arguments?.getParcelable<Uri>("uri"))
            4 -> {
                (this.target as RoomFriendListFragment).apply {
                    // The refresh spinner is shown before page 1 is requested.
                    binding.srlRefresh.isRefreshing = true
                    viewModel.loadPage(1)
                }
                return Unit
            }
            5 -> {
                val activity = target as MediaPreviewActivity
                val url = activity.imageUrl
                if (url != null) {
                    // The completion receiver is registered only once per activity and kept on it,
                    // so later downloads reuse it.
                    if (activity.receiver == null) {
                        activity.receiver = DownloadCompleteReceiver(activity)
                        val f = IntentFilter("android.intent.action.DOWNLOAD_COMPLETE")
                        val applicationContext = activity.applicationContext
                        try {
                            // On API 33 and above, registration goes through ReceiverCompat. A
                            // failure is only logged, and the download is still enqueued.
                            if (Build.VERSION.SDK_INT >= 33) ReceiverCompat.registerReceiver(applicationContext, activity.receiver, f)
                            else applicationContext.registerReceiver(activity.receiver, f)
                        } catch (e: Exception) {
                            Log.e("MediaPreviewActivity", "registerReceiver failed", e)
                        }
                    }
                    // Any exception while building or enqueuing the request becomes -1. The check
                    // below then shows the enqueue-failed toast instead of polling.
                    val enqueue = try {
                        val dm = activity.getSystemService("download") as DownloadManager
                        val filename = MediaDownloadUtils.buildDownloadFileName(url)
                        val mimeType = MediaDownloadUtils.getMimeType(url)
                        val req = DownloadManager.Request(Uri.parse(url))
                            .setTitle("Download").setDescription("Downloading...")
                            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename)
                            .setAllowedOverMetered(true).setAllowedOverRoaming(true)
                            .apply { if (mimeType != null) setMimeType(mimeType) }
                        // The MIME type is set only when one can be derived from the url.
                        dm.enqueue(req)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        -1L
                    }
                    if (enqueue != -1L) {
                        // The enqueued id is stored on the activity before polling starts.
                        activity.savedId = enqueue
                        Toast.makeText(activity, "Downloading...", Toast.LENGTH_SHORT).show()
                        // Polls the download until it finishes or fails
                        activity.lifecycleScope.launch(Dispatchers.IO) {
                            var done = false
                            while (!done) {
                                // Statuses other than successful or failed, such as pending,
                                // running or paused, wait 500 ms and query again. A download that
                                // ends after about 1.2 s is queried about three times. The loop
                                // runs in lifecycleScope, so it stops when the activity is
                                // destroyed.
                                val status = MediaDownloadUtils.queryDownloadStatus(activity.applicationContext, enqueue)
                                if (status.status == DownloadManager.STATUS_SUCCESSFUL) {
                                    done = true
                                    // Toasts must be shown on the main thread, so the switch
                                    // leaves the IO loop just for the message.
                                    withContext(Dispatchers.Main) {
                                        // If status.localUri is null, the message names "Downloads"
                                        // instead.
                                        Toast.makeText(activity.applicationContext, "downloaded to ${status.localUri ?: "Downloads"}", Toast.LENGTH_LONG).show()
                                    }
                                } else if (status.status == DownloadManager.STATUS_FAILED) {
                                    done = true
                                    withContext(Dispatchers.Main) {
                                        Toast.makeText(activity.applicationContext, "Download failed", Toast.LENGTH_LONG).show()
                                    }
                                } else {
                                    delay(500)
                                }
                            }
                        }
                    } else {
                        Toast.makeText(activity, "Download enqueue failed", Toast.LENGTH_LONG).show()
                    }
                } else {
                    // Without an image url, only this toast is shown. No receiver is registered
                    // and nothing is enqueued.
                    AppUtils.showToastWithDuration(Toast.LENGTH_SHORT, activity, "URL tidak valid")
                }
                return Unit
            }
            // Falls back to room id 0 when the intent has no such extra.
            6 -> return parametersOf((target as MediaSendActivity).intent.getLongExtra("param_room_id", 0L))
            // requireArguments throws if the fragment has no arguments. A missing "id" gives 0.
            7 -> return parametersOf((target as ChatRoomFragment).requireArguments().getLong("id"))
            8 -> return parametersOf((target as GenderSelectSheet).selectedId)
            9 -> return parametersOf((target as SelectLocationBottomSheet).themeResId)
            else -> return parametersOf((target as FinderDetailDialog).matchedFriend)
        }
    }
}
