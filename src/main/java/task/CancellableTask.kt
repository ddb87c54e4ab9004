package task

/** Work that can be called off. */
interface CancellableTask {
    fun cancel()
}
