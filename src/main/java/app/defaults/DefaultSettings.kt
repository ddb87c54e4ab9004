package app.defaults

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig
import com.google.android.datatransport.runtime.time.WallTimeClock
import inject.ValueFactory

/**
 * Gives the transport's default scheduler config, timed by the wall clock: the config that
 * MultiCallback.buildComponent hands to the work scheduler's factory.
 */
class DefaultSettings : ValueFactory {

    override fun get(): Any = SchedulerConfig.getDefault(WallTimeClock())
}
