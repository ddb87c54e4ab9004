package upload

import com.facebook.GraphRequest
import com.facebook.GraphResponse

/**
 * Answer to sending stored crash reports: once the server has taken them, every report of
 * [reports], also those beyond the ones sent, is cleared from the device.
 */
class ReportSendCallback(@JvmField val kind: Int, @JvmField val reports: List<*>) : GraphRequest.Callback {

    /** A report stored on the device. */
    interface StoredReport {
        /** Deletes the report's file. */
        fun clear()
    }

    override fun onCompleted(response: GraphResponse) {
        if (response.error == null && response.getJSONObject()?.optBoolean("success") == true) {
            for (report in reports) {
                (report as StoredReport).clear()
            }
        }
    }
}
