package messaging

import android.os.Handler

/** Sends messages to [handler] only while [active]; [lock] guards the two together. */
class MessageDispatcher(@JvmField val handler: Handler) {

    @JvmField
    val lock = Any()

    @JvmField
    var active = false
}
