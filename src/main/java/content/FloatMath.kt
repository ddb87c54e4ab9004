package content

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

/** The name a picked file is shown and uploaded under. */
object FloatMath {

    /**
     * The display name the content provider gives the file, else the last segment of the URI's
     * path.
     */
    @JvmStatic
    fun getFileName(context: Context, uri: Uri): String? {
        if (uri.scheme == "content") {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (index >= 0) cursor.getString(index)?.let { return it }
                }
            }
        }
        return uri.lastPathSegment
    }
}
