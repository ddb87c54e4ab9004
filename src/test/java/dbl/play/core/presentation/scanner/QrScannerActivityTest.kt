package dbl.play.core.presentation.scanner

import android.Manifest
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import dbl.play.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens

/** The main menu's scanner sends the code the camera reads to the server and shows the server's answer. */
@RunWith(DeviceRunner::class)
class QrScannerActivityTest {

    @get:Rule
    val api = AppServer()

    private val screens = Screens()

    @Test
    fun aScannedCodeIsSentAndTheServersMessageShows() {
        api.answer("POST /api/qr-code/scan", """{"action":"MSG","title":"Thanks","message":"Attendance saved"}""")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA) // the user allowed the camera before
        shadowOf(screens.launch()).clickMenuItem(R.id.scan_qrcode)
        screens.settle()
        val scanner = screens.top as QrScannerActivity

        // The camera's decoder hands each code it reads to the callback the screen registered.
        scanner.barcodeCallback.barcodeResult(BarcodeResult(Result("""{"qr":"gate-1"}""", null, null, BarcodeFormat.QR_CODE), null))
        screens.settle()

        assertEquals("""{"qr":"gate-1"}""", api.requests().single { it.path == "/api/qr-code/scan" }.body.readUtf8())
        assertEquals("Attendance saved", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.messageView).text.toString())
    }
}
