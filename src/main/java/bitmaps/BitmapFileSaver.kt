package bitmaps

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

object BitmapFileSaver {
    /**
     * Writes the bitmap as a JPEG under the given name in the app's cache folder "images", the
     * folder that shared files are handed out from, and returns the file.
     */
    @JvmStatic
    fun save(context: Context, bitmap: Bitmap, fileName: String): File {
        val folder = File(context.cacheDir, "images")
        folder.mkdirs()
        val file = File(folder, fileName)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return file
    }
}
