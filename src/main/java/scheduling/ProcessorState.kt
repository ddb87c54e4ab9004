package scheduling

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler

/** What the transport needs to resume its work after a restart: the event store and the work scheduler. */
class ProcessorState(@JvmField val eventStore: Any?, @JvmField val workScheduler: WorkScheduler)
