package app.share

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.core.content.IntentCompat
import app.callback2.TextListener

/**
 * Receives the share chooser's broadcast (kind 7) and tells the callback the package of the app
 * that was chosen. It answers once, then unregisters itself.
 */
class ShareCallbackWrapper(@JvmField val kind: Int, @JvmField val callback: TextListener) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val chosen = IntentCompat.getParcelableExtra(intent, Intent.EXTRA_CHOSEN_COMPONENT, ComponentName::class.java)
        callback.onText(chosen?.packageName ?: "")
        context.unregisterReceiver(this)
    }
}
