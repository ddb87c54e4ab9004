/*
 * Stand-in: the transport runtime's factory of its SQLite event store, under the name that
 * MultiCallback.buildComponent gives it. The store itself is the served transport-runtime's.
 */
package app.bundle

import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_StoreConfigFactory
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore_Factory
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory
import inject.Listener
import inject.ValueFactory
import javax.inject.Provider

/**
 * Makes the transport's event store from the database's schema manager and the package name, as
 * MultiCallback.buildComponent hands them; the clocks and the store's limits are the runtime's.
 * The store is also the graph's synchronization guard. [kind] 3 is the event store's. The schema
 * manager must be the runtime's own, or the store's cast throws ClassCastException.
 */
class Bundler(
    @JvmField val kind: Int,
    private val schemaManager: Listener,
    private val packageName: ValueFactory
) : ValueFactory {

    override fun get(): Any = SQLiteEventStore_Factory.newInstance(
        TimeModule_EventClockFactory.eventClock(),
        TimeModule_UptimeClockFactory.uptimeClock(),
        EventStoreModule_StoreConfigFactory.storeConfig(),
        schemaManager.get(),
        Provider { packageName.get() as String }
    )
}
