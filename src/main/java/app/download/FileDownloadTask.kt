/*
 * Downloads a URL into a file on a background thread and passes the file to the callback only when
 * the download finished. doInBackground returns true for success, false for I/O or URL errors or a
 * short download, and null when CrashShield has disabled the task or a throwable was reported.
 * onPostExecute calls the callback only on true.
 */
package app.download

import android.os.AsyncTask
import app.crash2.CrashShield
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL

class FileDownloadTask(
    private val uriStr: String,
    private val file: File,
    private val callback: DownloadCallback
) : AsyncTask<String, Unit, Boolean>() {

    // Returns null while the crash shield has disabled this task
    override fun doInBackground(vararg args: String?): Boolean? {
        if (CrashShield.isIgnored(this)) return null
        try {
            try {
                val resourceUrl = URL(uriStr)
                val urlConnection = resourceUrl.openConnection()
                val expectedLength = urlConnection.contentLength.toLong()
                val inputStream = DataInputStream(urlConnection.getInputStream())
                var total = 0L
                try {
                    val fileOutStream = DataOutputStream(FileOutputStream(file))
                    try {
                        val buffer = ByteArray(8192)
                        // With a known length the loop stops exactly at it; a contentLength of -1
                        // means the length is unknown, and the loop then reads until the end of
                        // the stream. Example: for 10000 bytes the first read asks for 8192 and
                        // the second for min(8192, 1808) = 1808.
                        while (expectedLength < 0 || total < expectedLength) {
                            val toRead = if (expectedLength < 0) buffer.size
                                else minOf(buffer.size.toLong(), expectedLength - total).toInt()
                            val n = inputStream.read(buffer, 0, toRead)
                            if (n < 0) break
                            fileOutStream.write(buffer, 0, n)
                            total += n
                        }
                        fileOutStream.flush()
                    } finally {
                        fileOutStream.close()
                    }
                } finally {
                    inputStream.close()
                }
                // A stream that ends before the announced length counts as a failure. The file
                // keeps the bytes written so far.
                if (expectedLength >= 0 && total < expectedLength) return false
                return true
            } catch (e: Exception) {
                // Ordinary exceptions, such as a malformed URL or a read error, become false.
                // Other throwables reach the outer catch and are reported.
                return false
            }
        } catch (e: Throwable) {
            CrashShield.reportCrash(e, this)
            return null
        }
    }

    override fun onPostExecute(result: Boolean?) {
        if (CrashShield.isIgnored(this)) return
        try {
            // Only a true result reaches the callback.
            if (!result!!) return
            callback.onComplete(file)
        } catch (e: Throwable) {
            CrashShield.reportCrash(e, this)
        }
    }
}
