package sdk

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import upload.ReportSendCallback

/**
 * Answer to sending stored instrument reports: once the server has taken them, the reports are
 * cleared from the device. Kind 1 holds one report, kind 2 a list of them.
 */
class InstrumentCallback(@JvmField val kind: Int, @JvmField val payload: Any?) : GraphRequest.Callback {

    override fun onCompleted(response: GraphResponse) {
        if (response.error != null || response.getJSONObject()?.optBoolean("success") != true) return
        val reports = if (kind == 1) listOf(payload) else payload as List<*>
        for (report in reports) {
            (report as ReportSendCallback.StoredReport).clear()
        }
    }
}
