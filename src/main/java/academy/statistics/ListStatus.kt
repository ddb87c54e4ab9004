package academy.statistics

/**
 * The cases of [academy.measurement.HomeModuleReducer] that end a matches load: an empty later
 * page (paging is over) and a failed later page. Both leave the list idle.
 */
object ListStatus {
    const val COMPLETED = 16
    const val IDLE = 17
}
