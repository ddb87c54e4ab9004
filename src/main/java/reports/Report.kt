package reports

/**
 * Row of the reports list; title holds the report's stage name.
 */
data class Report(
    val id: Long,
    val title: String,
    val period: String,
    val downloadUrl: String
) {
    /** What the row shows beside the title: the report's period. */
    val value: String
        get() = period
}
