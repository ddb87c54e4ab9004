package app.encoder

/** Work that runs in the background until it is released. */
interface BackgroundWorker {

    fun release()
}
