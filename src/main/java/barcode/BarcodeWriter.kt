package barcode

import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix
import java.util.EnumMap

/**
 * Encodes contents as a barcode of the given format, width and height; hints may be null.
 */
interface BarcodeWriter {
    fun encode(contents: String?, format: BarcodeFormat, width: Int, height: Int, hints: EnumMap<*, *>?): BitMatrix
}
