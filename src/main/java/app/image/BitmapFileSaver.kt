package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.io.FileOutputStream

/** Saves a picked image, scaled down, as a JPEG file in the app's cache, ready for upload. */
object BitmapFileSaver {

    /**
     * Reads the image at [uri] and writes it with its longer side at most [maxSize] pixels (a
     * smaller image keeps its size). Returns the written file.
     */
    @JvmStatic
    fun saveScaled(context: Context, uri: Uri, maxSize: Int): File {
        val resolver = context.contentResolver
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        resolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, bounds) }
        var sampleSize = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= maxSize) {
            sampleSize *= 2
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        val decoded = resolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, options) }
            ?: throw IllegalArgumentException("Not an image: $uri")
        val longer = maxOf(decoded.width, decoded.height)
        val scaled = if (longer > maxSize) {
            val ratio = maxSize.toFloat() / longer
            Bitmap.createScaledBitmap(decoded, (decoded.width * ratio).toInt(), (decoded.height * ratio).toInt(), true)
        } else {
            decoded
        }
        val file = File(context.cacheDir, "upload-" + System.currentTimeMillis() + ".jpg")
        FileOutputStream(file).use { scaled.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }
}
