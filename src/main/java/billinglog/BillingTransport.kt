package billinglog

import android.util.Log
import com.google.android.datatransport.Event
import com.google.android.datatransport.Transport

/**
 * Sends billing log events through the data transport. A transport that could not be set up is
 * marked disabled, and its events are dropped.
 */
class BillingTransport {
    @JvmField
    var transport: Any? = null

    @JvmField
    var disabled = false

    fun log(event: Any) {
        if (disabled) {
            Log.w("BillingLogger", "Skipping logging since initialization failed.")
            return
        }
        try {
            @Suppress("UNCHECKED_CAST")
            (transport as Transport<Any>).send(Event.ofData(event))
        } catch (e: Throwable) {
            Log.w("BillingLogger", "logging failed.", e)
        }
    }
}
