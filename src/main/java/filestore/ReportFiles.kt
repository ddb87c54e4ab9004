package filestore

import java.io.File

/** The folders under [root] where crash reports wait to be sent. */
class ReportFiles(root: File) {

    @JvmField
    val reportsDir: File = File(root, "reports")

    @JvmField
    val priorityReportsDir: File = File(root, "priority-reports")

    @JvmField
    val nativeReportsDir: File = File(root, "native-reports")

    companion object {
        /** The files of a folder listing; a listing that failed (null) gives none. */
        @JvmStatic
        fun toList(files: Array<File>?): List<File> = files?.asList() ?: emptyList()
    }
}
