package scanner

import android.app.Activity
import com.google.zxing.integration.android.IntentIntegrator

/**
 * Asks the scan screen for a code on behalf of [activity]: [extras] are the settings that the scan
 * intent carries, and [captureActivity] is the screen that scans (ZXing's own when left null).
 */
class ScanIntegrator(@JvmField val activity: Activity) {

    @JvmField
    val extras = HashMap<String, Any>()

    @JvmField
    var captureActivity: Class<*>? = null

    /** The request code that this scan's result comes back with. */
    @JvmField
    val requestCode = REQUEST_CODE

    companion object {
        /** The request code that the scan result comes back with. */
        @JvmField
        val REQUEST_CODE = IntentIntegrator.REQUEST_CODE
    }
}
