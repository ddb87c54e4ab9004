/*
 * Lets the app's writers pass an untyped hint map to ZXing's Writer.encode, which takes a map
 * keyed by EncodeHintType.
 */
package barcodewriters

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.Writer
import com.google.zxing.common.BitMatrix
import java.util.EnumMap

/**
 * Hands the encoding on to ZXing's writer.
 */
internal fun Writer.encodeWithHints(contents: String?, format: BarcodeFormat, width: Int, height: Int, hints: EnumMap<*, *>?): BitMatrix {
    // Null hints stay null through the cast.
    @Suppress("UNCHECKED_CAST")
    return encode(contents, format, width, height, hints as Map<EncodeHintType, *>?)
}
