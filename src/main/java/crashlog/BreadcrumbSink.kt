package crashlog

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Receives analytics events as breadcrumbs for crash reports. Its core keeps the latest lines of
 * the breadcrumb log, each with its time since the core started; lines are written on the core's
 * common worker thread.
 */
class BreadcrumbSink(@JvmField val core: Core = Core()) {

    class Core {
        @JvmField
        val startTime: Long = System.currentTimeMillis()

        @JvmField
        val workers = Workers()

        private val lines = ArrayDeque<String>()

        /** Adds a line, dropping the oldest once MAX_LINES are kept. */
        fun write(time: Long, message: String) {
            synchronized(lines) {
                if (lines.size == MAX_LINES) lines.removeFirst()
                lines.addLast("$time $message")
            }
        }
    }

    class Workers {
        @JvmField
        val common: ExecutorService = Executors.newSingleThreadExecutor()
    }

    companion object {
        const val MAX_LINES = 64
    }
}
