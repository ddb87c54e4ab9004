package app.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object NetworkUtils {
    /**
     * Puts the text on the clipboard, for the user to paste where it is needed.
     */
    @JvmStatic
    fun openLink(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        clipboard?.setPrimaryClip(ClipData.newPlainText("copied text", text))
    }
}
