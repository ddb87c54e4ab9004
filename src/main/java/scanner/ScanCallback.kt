package scanner

import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult

/** Hears what a barcode view decodes: each code found, and the points that look like part of one. */
interface ScanCallback : BarcodeCallback {

    fun onScanResult(result: ScanResult)

    fun onResultPoints(resultPoints: List<*>)

    override fun barcodeResult(result: BarcodeResult) = onScanResult(ScanResult(result))

    override fun possibleResultPoints(resultPoints: List<ResultPoint>) = onResultPoints(resultPoints)
}
