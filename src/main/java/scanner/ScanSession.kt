package scanner

import com.journeyapps.barcodescanner.CaptureActivity

/** A scan that [activity] runs for another screen; with [returnImagePath] the result also carries the frame as a picture. */
class ScanSession(@JvmField val activity: CaptureActivity, @JvmField val returnImagePath: Boolean) {

    /** Ends the scan screen, once its result is set. */
    fun finish() = activity.finish()
}
