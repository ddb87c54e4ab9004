/*
 * Encodes barcode contents into a bit matrix with ZXing's DataMatrixWriter, behind the
 * BarcodeWriter interface.
 */
package formats

import barcode.BarcodeWriter
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.datamatrix.DataMatrixWriter
import java.util.EnumMap

/** Writes the barcode format that [kind] selects; kind 18 is Data Matrix. */
class FormatWriter(@JvmField val kind: Int) : BarcodeWriter {

    /**
     * The hints map is cast unchecked to the key type ZXing expects; a null map stays null and is
     * passed on.
     */
    @Suppress("UNCHECKED_CAST")
    override fun encode(contents: String?, format: BarcodeFormat, width: Int, height: Int, hints: EnumMap<*, *>?): BitMatrix =
        DataMatrixWriter().encode(contents, format, width, height, hints as Map<EncodeHintType, *>?)
}
