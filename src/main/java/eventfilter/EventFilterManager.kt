package eventfilter

import java.util.concurrent.atomic.AtomicBoolean

/** Whether the events that the server deactivated are filtered out before they are logged. */
object EventFilterManager {

    @JvmField
    val enabled = AtomicBoolean(false)
}
