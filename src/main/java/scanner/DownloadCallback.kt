package scanner

/**
 * What the scan screen sent back: the code's text in [result], its format, raw bytes, orientation,
 * error correction level and the path of the picture it was read from. All are null when the scan
 * was cancelled.
 */
class DownloadCallback(
    @JvmField val result: String?,
    @JvmField val formatName: String?,
    @JvmField val rawBytes: ByteArray?,
    @JvmField val orientation: Int?,
    @JvmField val errorCorrectionLevel: String?,
    @JvmField val imagePath: String?
)
