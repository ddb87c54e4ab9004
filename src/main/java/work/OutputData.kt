package work

/** The output data of background work. */
typealias OutputData = androidx.work.Data
