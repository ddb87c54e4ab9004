package filters

import java.io.File
import java.io.FileFilter

/**
 * Picks the stored reports of one kind from the report directory by their file names: kind 3
 * crash reports, kind 5 crash-shield reports, kind 6 error reports.
 */
class ReportFileFilter(@JvmField val kind: Int) : FileFilter {

    override fun accept(file: File): Boolean {
        val prefix = when (kind) {
            3 -> "crash_log_"
            5 -> "shield_log_"
            else -> "error_log_"
        }
        return Regex("^" + prefix + "[0-9]+\\.json$").matches(file.name)
    }
}
