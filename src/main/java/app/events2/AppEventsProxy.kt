/*
 * Serialized form of AppEventStore; readResolve returns a new store built from proxyEvents.
 */
package app.events2

import com.facebook.appevents.AccessTokenAppIdPair as AttendanceFilter
import java.io.ObjectStreamException
import java.io.Serializable

class AppEventsProxy(@JvmField val proxyEvents: HashMap<AttendanceFilter?, MutableList<Any?>>) : Serializable {

    /**
     * @throws ObjectStreamException
     */
    @Throws(ObjectStreamException::class)
    private fun readResolve(): Any {
        return AppEventStore(proxyEvents)
    }

}
