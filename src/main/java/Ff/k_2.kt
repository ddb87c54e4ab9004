package Ff

import Zg.e_2
import app.school.AppHelper
import kotlin.concurrent.withLock

/**
 * The watchdog thread of the timeout queue: it waits for the head node to time out and tells
 * it, and ends once the queue has stayed empty for the idle wait.
 */
class k_2(name: String) : Thread(name) {

    override fun run() {
        while (true) {
            try {
                val timedOut: e_2? = e_2.h.withLock {
                    val node = AppHelper.awaitTimeout()
                    // The head itself comes back when the queue stayed empty: the watchdog ends.
                    if (node === e_2.l) {
                        e_2.l = null
                        return
                    }
                    node
                }
                timedOut?.timedOut()
            } catch (ignored: InterruptedException) {
            }
        }
    }
}
