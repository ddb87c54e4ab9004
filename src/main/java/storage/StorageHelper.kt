package storage

/** Hears where a picked file was stored: its path, and whether it could be read and kept. */
interface StorageHelper {
    fun onUploadResult(path: String?, success: Boolean)
}
