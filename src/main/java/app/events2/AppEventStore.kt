/*
 * Accumulates event lists per key in a HashMap and serializes through AppEventsProxy. writeReplace
 * swaps the store for a proxy holding the same map, and the proxy rebuilds a store on
 * deserialization. Both entry points return early when CrashShield ignores this instance, and they
 * report thrown errors to CrashShield instead of propagating them.
 */
package app.events2

import com.facebook.appevents.AccessTokenAppIdPair as AttendanceFilter
import app.crash2.CrashShield
import java.io.ObjectStreamException
import java.io.Serializable

class AppEventStore : Serializable {
    @JvmField
    val appEvents: HashMap<AttendanceFilter?, MutableList<Any?>>

    constructor() {
        appEvents = HashMap()
    }

    /**
     * The entries are copied into a new HashMap, but the event lists themselves are shared with
     * appEventMap.
     */
    constructor(appEventMap: HashMap<AttendanceFilter?, MutableList<Any?>>) {
        appEvents = HashMap()
        appEvents.putAll(appEventMap)
    }

    /**
     * @throws ObjectStreamException
     */
    @Throws(ObjectStreamException::class)
    private fun writeReplace(): Any? {
        if (CrashShield.isIgnored(this)) {
            return null
        }

        return try {
            AppEventsProxy(appEvents)
        } catch (throwable: Throwable) {
            CrashShield.reportCrash(throwable, this)
            null
        }
    }

    /**
     * The first batch for a key is copied into a new mutable list, and later batches are appended
     * to it. A null key works like any other key.
     */
    fun addEvents(accessTokenAppIdPair: AttendanceFilter?, appEvents: List<Any?>) {
        if (CrashShield.isIgnored(this)) {
            return
        }
        try {

            if (!this.appEvents.containsKey(accessTokenAppIdPair)) {
                this.appEvents[accessTokenAppIdPair] = appEvents.toMutableList()
            } else {
                val existingEvents = this.appEvents[accessTokenAppIdPair]
                existingEvents?.addAll(appEvents)
            }
        } catch (throwable: Throwable) {
            CrashShield.reportCrash(throwable, this)
        }
    }

}
