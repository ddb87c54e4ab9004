package app.browser

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

/**
 * Opens web links in a browser tab over the app.
 */
object UrlOpener {
    /**
     * Opens uri in a Custom Tab; without a browser that supports them, in whatever app handles the
     * link, and with none at all nothing opens.
     */
    @JvmStatic
    fun open(context: Context, uri: Uri) {
        val intent = CustomTabsIntent.Builder().build()
        if (context !is android.app.Activity) {
            intent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            intent.launchUrl(context, uri)
        } catch (e: ActivityNotFoundException) {
            // No app can show the link.
        }
    }

    @JvmStatic
    fun openUrl(context: Context, url: String) {
        open(context, Uri.parse(url))
    }
}
