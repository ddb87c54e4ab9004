package u4

/**
 * A task that a posted app.callbacks.BackgroundTaskRunnable of kind 9 runs on its thread, through [u].
 */
interface c_2 {
    fun u()
}
