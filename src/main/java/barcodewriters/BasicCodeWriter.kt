/*
 * Implements the app's barcode writer by passing each request, hints included, to ZXing's Codabar
 * writer through encodeWithHints.
 */
package barcodewriters

import barcode.BarcodeWriter
import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix
import com.google.zxing.oned.CodaBarWriter
import java.util.EnumMap

/**
 * Writes Codabar.
 */
class BasicCodeWriter : BarcodeWriter {
    override fun encode(contents: String?, format: BarcodeFormat, width: Int, height: Int, hints: EnumMap<*, *>?): BitMatrix =
        CodaBarWriter().encodeWithHints(contents, format, width, height, hints)
}
