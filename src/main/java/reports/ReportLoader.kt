package reports

import org.json.JSONException
import org.json.JSONObject
import upload.ReportSendCallback
import java.io.File

/** Reads a crash or instrument report that the SDK stored as a JSON file. */
object ReportLoader {

    /** The report in [file]; a file that can't be read or parsed gives a report that is not valid. */
    @JvmStatic
    fun load(file: File): ReportData {
        val json = try {
            JSONObject(file.readText())
        } catch (e: JSONException) {
            null
        } catch (e: java.io.IOException) {
            null
        }
        return ReportData(file, json)
    }

    /** One stored report: [toString] gives its JSON, [clear] deletes its file. */
    class ReportData(@JvmField val file: File, @JvmField val json: JSONObject?) : ReportSendCallback.StoredReport {

        /** When the report was written, in seconds; 0 if it does not say. */
        @JvmField
        val timestamp: Long = json?.optLong("timestamp", 0L) ?: 0L

        fun isValid(): Boolean = json != null

        override fun clear() {
            file.delete()
        }

        override fun toString(): String = json?.toString() ?: ""
    }
}
