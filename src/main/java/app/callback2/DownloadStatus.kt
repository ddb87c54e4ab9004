/*
 * One DownloadManager row's status, reason code and local URI.
 */
package app.callback2

data class DownloadStatus(val status: Int, val reason: Int, val localUri: String?)
