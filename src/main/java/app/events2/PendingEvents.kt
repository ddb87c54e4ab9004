package app.events2

import com.facebook.appevents.AccessTokenAppIdPair as AttendanceFilter

/** The waiting app events, grouped by access token and app id. */
class PendingEvents {

    private val byKey = HashMap<AttendanceFilter, PersistedEvents>()

    @Synchronized
    fun resolve(): Set<AttendanceFilter> = HashSet(byKey.keys)

    @Synchronized
    fun eventFor(key: AttendanceFilter): PersistedEvents? = byKey[key]
}
