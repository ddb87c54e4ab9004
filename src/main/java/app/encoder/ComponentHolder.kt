package app.encoder

/** Holds the background worker that a component created. */
class ComponentHolder(@JvmField val worker: BackgroundWorker) {

    companion object {
        /** Throws when the worker was never created (Java callers can hand in null). */
        @JvmStatic
        fun checkCreated(worker: BackgroundWorker?) {
            if (worker == null) throw IllegalStateException("The worker was not created")
        }
    }
}
