package purchasing

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/**
 * A receiver of the store's purchase broadcasts that remembers whether it is registered, so it is
 * unregistered at most once.
 */
open class ReceiverRegistry(private val onReceive: (Intent) -> Unit) : BroadcastReceiver() {

    private var registered = false

    override fun onReceive(context: Context, intent: Intent) = onReceive(intent)

    @Synchronized
    fun register(context: Context, filter: IntentFilter) {
        if (registered) return
        ContextCompat.registerReceiver(context, this, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        registered = true
    }

    @Synchronized
    fun unregister(context: Context) {
        if (!registered) return
        context.unregisterReceiver(this)
        registered = false
    }
}
