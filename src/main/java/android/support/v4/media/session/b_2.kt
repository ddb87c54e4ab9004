package android.support.v4.media.session

import android.net.Uri
import android.widget.ImageView
import com.facebook.GraphRequest
import com.facebook.internal.Utility
import com.facebook.internal.instrument.InstrumentUtility
import java.io.Closeable
import java.io.File
import kotlin.reflect.KClass
import org.json.JSONArray
import org.json.JSONObject
import org.koin.core.definition.indexKey
import org.koin.core.qualifier.Qualifier

/**
 * Small helpers that the app reaches under this short name: closing streams, the Facebook SDK's
 * instrument reports, an image binding and a Koin definition key.
 */
object b_2 {

    /** Closes [closeable], ignoring a failure to close. */
    @JvmStatic
    fun d(closeable: Closeable?) = Utility.closeQuietly(closeable)

    /** The directory that holds the stored instrument reports, or null when it can't be made. */
    @JvmStatic
    fun m(): File? = InstrumentUtility.getInstrumentReportDir()

    /** The stored report named [name] as JSON; a file that can't be read is deleted. */
    @JvmStatic
    fun B(name: String?): JSONObject? = InstrumentUtility.readFile(name, true)

    /** Sends [reports] under [key]; [callback] gets the server's answer. */
    @JvmStatic
    fun C(key: String, reports: JSONArray, callback: GraphRequest.Callback) =
        InstrumentUtility.sendReports(key, reports, callback)

    /** Shows the image at [uri] in [view]; a null uri clears it. */
    @JvmStatic
    fun u(view: ImageView, uri: Uri?) = view.setImageURI(uri)

    /** The key a definition of [type] is indexed under for [qualifier] in [scope]. */
    @JvmStatic
    fun p(type: KClass<*>, qualifier: Qualifier?, scope: Qualifier): String = indexKey(type, qualifier, scope)
}
