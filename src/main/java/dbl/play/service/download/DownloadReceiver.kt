package dbl.play.service.download

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Starts DownloadService again for the URL list carried by the "download_retry" broadcast of its
 * failure notification.
 */
class DownloadReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val urls = intent.getStringArrayExtra("download_urls")
        if (intent.action != "download_retry" || urls.isNullOrEmpty()) {
            return
        }
        context.startService(Intent(context, DownloadService::class.java).putExtra("download_urls", urls))
    }
}
