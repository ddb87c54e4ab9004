package app.download

import java.io.File

/** Told when a file download has finished and the file is on disk. */
interface DownloadCallback {
    fun onComplete(file: File)
}
