package runnables

import javascript.JavascriptBridge

/**
 * Hands a boolean that page JavaScript sent to the callback that waits under [id] in the bridge,
 * on the main thread. The callback is removed, so each id answers once; an unknown id is dropped.
 */
class BooleanValueRunnable(
    @JvmField val bridge: JavascriptBridge,
    @JvmField val id: Long,
    @JvmField val value: Boolean
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        val callback = bridge.callbacks.remove(id) as ((Boolean) -> Any?)? ?: return
        callback(value)
    }
}
