/*
 * Encodes text into a barcode matrix with a ZXing writer picked by kind.
 */
package timers

import barcode.BarcodeWriter
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.pdf417.PDF417Writer
import com.google.zxing.qrcode.QRCodeWriter
import java.util.EnumMap

/** Kind 10 encodes PDF 417 codes and kind 23 QR codes, with ZXing's writers. */
class TimerConfig(@JvmField val kind: Int) : BarcodeWriter {

    /**
     * The cast is unchecked, so the map's key types are not tested here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun encode(contents: String?, format: BarcodeFormat, width: Int, height: Int, hints: EnumMap<*, *>?): BitMatrix {
        // Any kind but 10, not only 23, takes the QR writer.
        val writer = if (kind == 10) PDF417Writer() else QRCodeWriter()
        return writer.encode(contents, format, width, height, hints as Map<EncodeHintType, *>?)
    }
}
