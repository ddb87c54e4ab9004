package scheduling

/** Runs background work requests, also after the app was closed (WorkManager). */
typealias WorkScheduler = androidx.work.WorkManager
