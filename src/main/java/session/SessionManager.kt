package session

import java.util.LinkedList
import state.Session

/**
 * Holds the current [session]. Actions that need one wait in [pendingActions] until it is set;
 * [pendingRequest] is the request that opens it.
 */
class SessionManager {

    @JvmField
    var session: Session? = null

    @JvmField
    val pendingActions = LinkedList<Any?>()

    @JvmField
    var pendingRequest: Any? = null
}
