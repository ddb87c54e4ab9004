package imaging

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import java.io.File
import java.io.FileOutputStream

/** Writes bitmaps to files in the app's cache for upload and sharing, and draws barcodes. */
object BitmapFileSaver {

    /** Draws [content] as a [format] code of [width] by [height] px, [color] on transparent. */
    @JvmStatic
    fun createBarcode(context: Context, content: String, format: BarcodeFormat, width: Int, height: Int, color: Int): Bitmap {
        val matrix = MultiFormatWriter().encode(content, format, width, height)
        val pixels = IntArray(matrix.width * matrix.height)
        for (y in 0 until matrix.height) {
            for (x in 0 until matrix.width) {
                pixels[y * matrix.width + x] = if (matrix.get(x, y)) color else Color.TRANSPARENT
            }
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }

    /**
     * Decodes the image at [uri], scales it down so that its longer side is at most [maxSize] px,
     * and writes it as a JPEG to a new cache file.
     */
    @JvmStatic
    fun compressToFile(context: Context, uri: Uri, maxSize: Int): File {
        val decoded = context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
            ?: throw IllegalArgumentException("Cannot decode $uri")
        val longer = maxOf(decoded.width, decoded.height)
        val bitmap = if (longer > maxSize) {
            val scale = maxSize.toFloat() / longer
            Bitmap.createScaledBitmap(decoded, Math.round(decoded.width * scale), Math.round(decoded.height * scale), true)
        } else {
            decoded
        }
        return saveBitmap(context, bitmap, "upload_${System.currentTimeMillis()}.jpg")
    }

    /** Writes [bitmap] to [fileName] in the cache's images folder, PNG or JPEG by the name. */
    @JvmStatic
    fun saveBitmap(context: Context, bitmap: Bitmap, fileName: String): File {
        val folder = File(context.cacheDir, "images")
        folder.mkdirs()
        val file = File(folder, fileName)
        val format = if (fileName.endsWith(".png", true)) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        FileOutputStream(file).use { bitmap.compress(format, 90, it) }
        return file
    }
}
