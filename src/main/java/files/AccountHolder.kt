package files

import android.content.Context
import android.net.Uri
import content.FloatMath

/** Finds where a picked file lies on the device, keeping the reason of the last failed lookup. */
object AccountHolder {

    /**
     * Why the last lookup found no path: the provider's error message, or "uri" when there was no
     * URI to look in. Callers may also set it.
     */
    @JvmField
    var lastError: String? = null

    @JvmStatic
    fun getFileName(context: Context, uri: Uri): String? = FloatMath.getFileName(context, uri)

    /** The file path in the provider's "_data" column for the rows the selection picks, or null. */
    @JvmStatic
    fun getDataColumn(context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
        if (uri == null) {
            lastError = "uri"
            return null
        }
        try {
            context.contentResolver.query(uri, arrayOf("_data"), selection, selectionArgs, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    return cursor.getString(cursor.getColumnIndexOrThrow("_data"))
                }
            }
        } catch (e: Exception) {
            lastError = e.message
        }
        return null
    }
}
