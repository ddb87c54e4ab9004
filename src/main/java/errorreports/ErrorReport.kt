package errorreports

import android.support.v4.media.session.b_2
import org.json.JSONObject
import upload.ReportSendCallback
import java.io.File

/** An error the SDK stored in the report directory under [fileName]. [toString] gives its JSON. */
class ErrorReport : ReportSendCallback.StoredReport {

    @JvmField
    var fileName: String? = null

    @JvmField
    var timestamp: Long? = null

    @JvmField
    var errorMessage: String? = null

    /** Deletes the report's file from the report directory. */
    override fun clear() {
        val name = fileName ?: return
        b_2.m()?.let { File(it, name).delete() }
    }

    override fun toString(): String =
        JSONObject().put("timestamp", timestamp).put("error_message", errorMessage).toString()
}
