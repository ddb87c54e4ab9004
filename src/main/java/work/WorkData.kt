package work

/** The progress data of background work. */
typealias WorkData = androidx.work.Data
