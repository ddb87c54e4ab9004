/*
 * Encodes retail barcodes by picking ZXing's EAN-13, EAN-8 or UPC-E writer from the constructor's
 * mode, then handing it the request.
 */
package barcodewriters

import barcode.BarcodeWriter
import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix
import com.google.zxing.oned.EAN13Writer
import com.google.zxing.oned.EAN8Writer
import com.google.zxing.oned.UPCEWriter
import java.util.EnumMap

/**
 * The mode picks the EAN/UPC symbology: 0 EAN-13, 1 EAN-8, 2 UPC-E.
 */
class ModeCodeWriter(@JvmField val mode: Int) : BarcodeWriter {
    override fun encode(contents: String?, format: BarcodeFormat, width: Int, height: Int, hints: EnumMap<*, *>?): BitMatrix {
        // Any mode other than 0 or 1, such as 5 or -1, gets the UPC-E writer.
        val writer = when (mode) {
            0 -> EAN13Writer()
            1 -> EAN8Writer()
            else -> UPCEWriter()
        }
        return writer.encodeWithHints(contents, format, width, height, hints)
    }
}
