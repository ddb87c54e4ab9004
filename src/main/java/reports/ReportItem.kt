package reports

/** A report row under the name that the lists and their adapters use. */
typealias ReportItem = Report
