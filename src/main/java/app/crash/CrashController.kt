package app.crash

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import tasks.Result
import tasks.ResultSource

/**
 * The crash reporter's controller: fatal crashes are written as pending reports on its worker
 * thread, and its report sender hands them on to Firebase Crashlytics once settings are loaded.
 */
class CrashController(@JvmField val reportSender: ReportSender = ReportSender()) {

    /** The one worker thread that writes and sends reports, in order. */
    @JvmField
    val workers = Worker(Executors.newSingleThreadExecutor())

    @JvmField
    val backgroundWorker = workers

    @JvmField
    val background = workers

    /** Completed once the reports cached at startup have been handed to the sender. */
    @JvmField
    val reportsHandled = ResultSource()

    /** Keeps a fatal crash as a pending report, to be sent with the next batch. */
    fun recordFatal(timestamp: Long, error: Throwable, thread: Thread) {
        reportSender.add(PendingReport(timestamp, error, thread.name))
    }

    /** Runs callables one after another on its executor; each gives a task of its outcome. */
    class Worker(@JvmField val executor: ExecutorService) {

        @JvmField
        val queue = this

        fun submit(callable: Callable<*>): Result<Any?> {
            val task = Result<Any?>()
            executor.execute {
                try {
                    task.setResult(callable.call())
                } catch (e: Exception) {
                    task.setException(e)
                }
            }
            return task
        }
    }

    /** A fatal crash not yet sent: when it happened, the error and the crashing thread's name. */
    class PendingReport(
        @JvmField val timestamp: Long,
        @JvmField val error: Throwable,
        @JvmField val threadName: String
    )

    /** Holds the pending reports and sends them to Firebase Crashlytics on the given executor. */
    class ReportSender {

        private val pending = ArrayList<PendingReport>()

        fun add(report: PendingReport) {
            synchronized(pending) { pending.add(report) }
        }

        fun pendingCount(): Int = synchronized(pending) { pending.size }

        /** The task fails, and the reports stay pending, when Crashlytics is not set up. */
        fun sendReports(executor: Executor, dataTransportState: Any?): Result<Any?> {
            val task = Result<Any?>()
            executor.execute {
                try {
                    val batch = synchronized(pending) { ArrayList(pending) }
                    val crashlytics = FirebaseCrashlytics.getInstance()
                    for (report in batch) {
                        crashlytics.setCustomKey("crash_thread", report.threadName)
                        crashlytics.setCustomKey("crash_timestamp", report.timestamp)
                        crashlytics.recordException(report.error)
                    }
                    crashlytics.sendUnsentReports()
                    synchronized(pending) { pending.removeAll(batch.toSet()) }
                    task.setResult(batch.size)
                } catch (e: Exception) {
                    task.setException(e)
                }
            }
            return task
        }

        fun send(executor: Executor, dataTransportState: Any?) {
            sendReports(executor, dataTransportState)
        }
    }

    companion object {

        /** A task on the worker that completes with the number of reports waiting to be sent. */
        @JvmStatic
        fun pendingEventsTask(controller: CrashController): Result<Any?> =
            controller.workers.submit(Callable { controller.reportSender.pendingCount() })

        /** At startup, counts the reports cached by earlier runs before they are sent. */
        @JvmStatic
        fun handleStartup(controller: CrashController) {
            pendingEventsTask(controller)
        }
    }
}
