package browser

import android.content.ComponentName
import session.TabsSession
import java.util.concurrent.locks.ReentrantLock

/**
 * The connection to the Custom Tabs service that pages are prefetched through: the client once
 * the service is bound, and the session made from it. Both are read and set under the lock.
 */
object CustomTabsHolder {
    /**
     * A bound Custom Tabs service and the component it runs in.
     */
    class Client(@JvmField val service: Any, @JvmField val componentName: ComponentName)

    @JvmField
    val lock = ReentrantLock()

    @JvmField
    var client: Client? = null

    @JvmField
    var session: TabsSession? = null
}
