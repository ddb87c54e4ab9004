package app.screen

/**
 * Told when what it waits for is ready.
 */
interface ReadyListener {
    fun onReady()
}
