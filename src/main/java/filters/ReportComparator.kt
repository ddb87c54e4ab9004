package filters

import errorreports.ErrorReport
import reports.ReportLoader

/** Orders stored reports newest first: kind 18 crash reports, kind 19 error reports. */
class ReportComparator(@JvmField val kind: Int) : Comparator<Any?> {

    override fun compare(first: Any?, second: Any?): Int =
        if (kind == 18) {
            (second as ReportLoader.ReportData).timestamp.compareTo((first as ReportLoader.ReportData).timestamp)
        } else {
            ((second as ErrorReport).timestamp ?: 0L).compareTo((first as ErrorReport).timestamp ?: 0L)
        }
}
