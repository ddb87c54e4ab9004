package transport

import com.google.android.datatransport.Priority

/** Where events go: the backend that receives them and the priority they are sent with. */
class PriorityContext(
    @JvmField val backendName: String,
    @JvmField val priority: Priority,
    @JvmField val extras: ByteArray?,
)
