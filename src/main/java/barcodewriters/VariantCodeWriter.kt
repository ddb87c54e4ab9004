/*
 * Encodes linear barcodes with the ZXing writer picked by the constructor's variant. A new writer
 * is made on every encode call.
 */
package barcodewriters

import barcode.BarcodeWriter
import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix
import com.google.zxing.oned.Code128Writer
import com.google.zxing.oned.Code39Writer
import com.google.zxing.oned.Code93Writer
import com.google.zxing.oned.ITFWriter
import java.util.EnumMap

/**
 * The variant picks the symbology: 0 ITF, 1 Code 128, 2 Code 39, 3 Code 93.
 */
class VariantCodeWriter(@JvmField val variant: Int) : BarcodeWriter {
    override fun encode(contents: String?, format: BarcodeFormat, width: Int, height: Int, hints: EnumMap<*, *>?): BitMatrix {
        // Any variant outside 0 to 2, such as 7, gets the Code 93 writer.
        val writer = when (variant) {
            0 -> ITFWriter()
            1 -> Code128Writer()
            2 -> Code39Writer()
            else -> Code93Writer()
        }
        return writer.encodeWithHints(contents, format, width, height, hints)
    }
}
