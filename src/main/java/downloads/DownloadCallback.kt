package downloads

import android.app.DownloadManager
import android.content.Context
import android.media.MediaScannerConnection
import android.os.Build
import dbl.play.service.download.DownloadWorker
import network.NetworkUtils
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

/**
 * Receives one file of DownloadWorker: the body is written to [file], the file is shown in the
 * system's downloads and [onDownloaded] moves on to the next URL. A failed request or write gives
 * [path] to [onFailed], which retries.
 */
internal class DownloadCallback(
    private val path: String,
    private val onFailed: (String) -> Any?,
    private val file: File,
    private val worker: DownloadWorker,
    private val fileName: String,
    private val onDownloaded: () -> Any?,
) : Callback<ResponseBody> {

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        val body = response.body()
        if (response.isSuccessful && body != null && NetworkUtils.writeBodyToFile(body, file)) {
            registerDownload()
            onDownloaded()
        } else {
            onFailed(path)
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        onFailed(path)
    }

    private fun registerDownload() {
        val context = worker.applicationContext
        val mimeType = worker.getMimeType(fileName)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf(mimeType), null)
        } else {
            val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            manager.addCompletedDownload(fileName, fileName, true, mimeType, file.absolutePath, file.length(), false)
        }
    }
}
