package scanner

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.google.zxing.client.android.BeepManager
import com.google.zxing.client.android.Intents
import com.journeyapps.barcodescanner.DecoratedBarcodeView

/**
 * Runs a scan screen: decodes with [scannerView], beeps through [feedback] when a code is found,
 * and sends the code back to the screen that asked for it.
 */
class CaptureController(@JvmField val activity: Activity, @JvmField val scannerView: DecoratedBarcodeView) {

    /** The beep on a found code; [enabled] says whether it sounds. */
    class Feedback(private val beeps: BeepManager) {
        val enabled: Boolean
            get() = beeps.isBeepEnabled

        fun play() = beeps.playBeepSoundAndVibrate()
    }

    @JvmField
    val feedback = Feedback(BeepManager(activity))

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    /** Ends the screen with the code's text and format as its result. */
    fun returnResult(result: ScanResult) {
        val intent = Intent(Intents.Scan.ACTION)
            .putExtra(Intents.Scan.RESULT, result.decoded.text)
            .putExtra(Intents.Scan.RESULT_FORMAT, result.decoded.barcodeFormat.toString())
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
