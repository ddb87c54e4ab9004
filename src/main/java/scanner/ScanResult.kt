package scanner

import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult

/** A code that the camera preview decoded: [decoded] holds its text, format and raw bytes. */
class ScanResult(@JvmField val barcode: BarcodeResult) {

    @JvmField
    val decoded: Result = barcode.result
}
