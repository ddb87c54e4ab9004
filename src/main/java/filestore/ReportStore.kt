package filestore

import java.io.File

/** Keeps the crash reports in the folders of [files]. */
class ReportStore(@JvmField val files: ReportFiles) {

    companion object {
        @JvmStatic
        fun deleteAll(reports: List<File>) {
            for (report in reports) {
                report.delete()
            }
        }
    }
}
