package navigation

import android.content.Context
import android.net.Uri
import app.events2.AndroidUiUtils

object MenuNavigator {

    /**
     * Opens a menu item's link through the app's deep link handlers, telling the screen it opens
     * where the user came from. A missing link does nothing.
     */
    @JvmStatic
    fun open(link: String?, context: Context, source: String) {
        if (link.isNullOrEmpty()) return
        val uri = Uri.parse(link).buildUpon().appendQueryParameter("source", source).build()
        AndroidUiUtils.openUriWithHandler(uri, context, null)
    }
}
