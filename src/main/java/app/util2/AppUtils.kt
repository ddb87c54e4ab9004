/*
 * Collects static helpers for blocking on, creating and combining asynchronous Result tasks, plus
 * small Android, OkHttp, Room and Koin conveniences, and declares an abstract base whose
 * subscription entry point wraps subclass failures. The waiting helpers register one callback on a
 * pending task through TaskExecutors.directExecutor and ask the task to dispatch if it already
 * finished. They then block on the callback's latch and read the outcome through getTaskResult.
 * whenAllTasks uses the same registration sequence, but attaches one counter to every task and
 * returns a fresh Result instead of blocking. Subclasses supply subscribeCore, handleCode and
 * applyTypeface.
 */
package app.util2

import okhttp3.Protocol
import common.Preconditions
import transition.TranslationCallback
import app.encoder.CallableTask
import app.encoder.MultiCallback
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.gms.internal.play_billing.z_2
import dbl.play.ui.gallery.photo.PhotoDetailActivity
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory as ScopedViewModelFactory
import kotlin.Function0 as Action0
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier as QualifierArgs
import org.koin.core.qualifier.Qualifier as QualifierKey
import reactive.Observer
import org.koin.core.scope.Scope as Qualifier
import tasks.AllTasksCounter
import tasks.ListenerRegistration
import tasks.Result
import tasks.SuccessCallback
import tasks.TaskExecutors
import java.io.BufferedReader
import java.io.IOException
import java.io.StringWriter
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.reflect.KClass

/**
 * Base class that satisfies TranslationCallback with the view's own translationY and leaves
 * subscription, code handling and typeface application to subclasses.
 */
abstract class AppUtils : TranslationCallback {

    companion object {
        /**
         * Turns a task into its value or an exception. Success returns the stored result, a
         * canceled task raises CancellationException, and anything else wraps task.getException()
         * in ExecutionException. Both await helpers call it only after isComplete is true or after
         * the latch has been released.
         */
        fun getTaskResult(task: Result<*>): Any? {
            return if (task.isSuccessful()) {
                task.getResult()
            } else if (task.canceled) {
                throw CancellationException("Task is already canceled")
            } else {
                throw ExecutionException(task.getException())
            }
        }
        /**
         * Blocks the calling thread until the task finishes and returns its value through
         * getTaskResult. Before waiting, it rejects the main thread and any looper thread named
         * GoogleApiHandler.
         */
        fun awaitTask(task: Result<*>): Any? {
            Preconditions.checkNotMainThread("Must not be called on the main application thread")
            val looper = Looper.myLooper()
            if (looper != null && looper.thread.name == "GoogleApiHandler") {
                throw IllegalStateException("Must not be called on GoogleApiHandler thread.")
            } else {
                Preconditions.checkNotNull(task as Any, "Task must not be null")
                // A task that is already complete is read directly, with no listener registration.
                return if (task.isComplete()) {
                    getTaskResult(task)
                } else {
                    val callback = MultiCallback()
                    val executor = TaskExecutors.directExecutor
                    // The same callback is attached as success listener, failure listener and
                    // plain listener registration, all through the direct executor, so whichever
                    // outcome arrives can release the latch.
                    task.addOnSuccessListener(executor, callback)
                    task.addOnFailureListener(executor, callback)
                    task.listeners.add(ListenerRegistration(executor, callback as SuccessCallback))
                    // Runs after the listeners are added, so a task that completed between the
                    // isComplete check and registration still reaches the callback.
                    task.dispatchIfComplete()
                    // Blocks until one of the registered listeners releases the latch.
                    (callback.target as CountDownLatch).await()
                    getTaskResult(task)
                }
            }
        }

        /**
         * Follows the same flow as awaitTask, but waits at most timeout in the given unit and also
         * requires unit to be non-null.
         */
        fun awaitTaskWithTimeout(task: Result<*>, timeout: Long, unit: TimeUnit): Any? {
            Preconditions.checkNotMainThread("Must not be called on the main application thread")
            val looper = Looper.myLooper()
            if (looper != null && looper.thread.name == "GoogleApiHandler") {
                throw IllegalStateException("Must not be called on GoogleApiHandler thread.")
            } else {
                Preconditions.checkNotNull(task as Any, "Task must not be null")
                Preconditions.checkNotNull(unit, "TimeUnit must not be null")
                return if (task.isComplete()) {
                    getTaskResult(task)
                } else {
                    val callback = MultiCallback()
                    val executor = TaskExecutors.directExecutor
                    task.addOnSuccessListener(executor, callback)
                    task.addOnFailureListener(executor, callback)
                    task.listeners.add(ListenerRegistration(executor, callback as SuccessCallback))
                    task.dispatchIfComplete()
                    // await returns false when time runs out before the latch is released. For
                    // example, timeout 5 with TimeUnit.SECONDS on a task still pending after 5 s
                    // throws TimeoutException, even though the task may finish later.
                    if ((callback.target as CountDownLatch).await(timeout, unit)) {
                        getTaskResult(task)
                    } else {
                        throw TimeoutException("Timed out waiting for Task")
                    }
                }
            }
        }

        /**
         * Returns a new pending Result at once and hands the callable, wrapped in a CallableTask
         * that holds that Result, to the executor; the executor decides which thread runs it.
         */
        fun callOnExecutor(executor: Executor, callable: Callable<*>): Result<Any?> {
            Preconditions.checkNotNull(executor as Any, "Executor must not be null")
            val task = Result<Any?>()
            executor.execute(CallableTask(task, callable, 12, false))
            return task
        }

        /**
         * Appends a short identity of o, such as Foo{1b6d3586: the class name, then '{', then the
         * identity hash in hex. Anonymous classes have an empty simple name, so the full name
         * after the last dot is used instead; for example, com.x.Outer$1 becomes Outer$1.
         */
        fun appendObjectId(o: Any?, builder: StringBuilder) {
            if (o == null) {
                builder.append("null")
            } else {
                var simpleName = o.javaClass.simpleName
                if (simpleName.length <= 0) {
                    simpleName = o.javaClass.name
                    val lastDot = simpleName.lastIndexOf('.')
                    // lastDot > 0 leaves a name with no dot, or only a leading dot, unchanged.
                    if (lastDot > 0) {
                        simpleName = simpleName.substring(lastDot + 1)
                    }
                }

                builder.append(simpleName)
                builder.append('{')
                builder.append(Integer.toHexString(System.identityHashCode(o)))
            }
        }

        /**
         * Builds a Result that is already finished with e, so callers can return a settled failure
         * without running anything.
         */
        fun failedTask(e: Exception): Result<Any?> {
            val task = Result<Any?>()
            task.setException(e)
            return task
        }

        @JvmStatic
        fun completedTask(result: Any?): Result<Any?> {
            val task = Result<Any?>()
            task.setResult(result)
            return task
        }

        /**
         * Maps a protocol identifier to OkHttp's Protocol. Matching is exact and case-sensitive,
         * so "HTTP/1.1" or an empty string reaches the else branch and throws IOException.
         */
        fun parseProtocol(s: String): Protocol {
            return when (s) {
                "http/1.0" -> {
                    Protocol.HTTP_1_0
                }
                "http/1.1" -> {
                    Protocol.HTTP_1_1
                }
                "h2_prior_knowledge" -> {
                    Protocol.H2_PRIOR_KNOWLEDGE
                }
                "h2" -> {
                    Protocol.HTTP_2
                }
                "spdy/3.1" -> {
                    Protocol.SPDY_3
                }
                "quic" -> {
                    Protocol.QUIC
                }
                else -> {
                    throw IOException("Unexpected protocol: $s")
                }
            }
        }

        @JvmStatic
        fun dpToPx(dp: Int): Int {
            val density = Resources.getSystem().displayMetrics.density
            return (dp.toFloat() * density).toInt()
        }

        /**
         * Builds a backquoted trigger name. For example, table photo and type INSERT give
         * `room_table_modification_trigger_photo_INSERT`; the backquotes let the name appear
         * directly in SQL.
         */
        fun roomTriggerName(
            tableName: String,
            triggerType: String
        ): String {
            return "`room_table_modification_trigger_${tableName}_$triggerType`"
        }

        /**
         * The receiving activity must read the id as a long under the same "photo-id" key.
         */
        fun photoDetailIntent(context: Context, id: Long): Intent {
            val intent = Intent(context, PhotoDetailActivity::class.java)
            intent.putExtra("photo-id", id)
            return intent
        }

        /**
         * Reads every remaining line into a list, without line terminators. use closes the reader
         * afterwards, even when reading throws.
         */
        fun readLines(reader: BufferedReader): ArrayList<String> {
            val lines = ArrayList<String>()
            reader.use {
                it.lineSequence().forEach { line ->
                    lines.add(line)
                }
            }
            return lines
        }

        /**
         * Copies the reader into a string in 8192-char chunks until read returns -1. Unlike
         * readLines, it keeps line breaks and does not close the reader.
         */
        fun readText(reader: BufferedReader): String {
            val writer = StringWriter()
            val buffer = CharArray(8192)
            var n = reader.read(buffer)
            while (n >= 0) {
                writer.write(buffer, 0, n)
                n = reader.read(buffer)
            }
            return writer.toString()
        }

        /**
         * Throws IllegalArgumentException naming o's class only when isFound is false; otherwise
         * it does nothing.
         */
        fun requireArgument(o: Any, isFound: Boolean) {
            if (!isFound) {
                throw IllegalArgumentException(
                    "An argument required to instantiate ${o.javaClass.simpleName}" +
                            "is missing"
                )
            }
        }

        /**
         * Resolves a ViewModel through a ViewModelProvider backed by Koin's factory for the given
         * scope, qualifier and parameters. With a qualifier, its value becomes the provider key,
         * so different qualifiers yield separate instances of one class in the same store; without
         * one, the provider's default key for the class is used.
         */
        fun <T : ViewModel> createViewModel(
            clazz: KClass<T>,
            store: ViewModelStore,
            extras: CreationExtras,
            key: QualifierArgs?,
            scope: Qualifier,
            factory: Action0<*>?
        ): ViewModel {
            val vmClass = clazz.java
            val viewModelFactory =
                ScopedViewModelFactory(clazz, scope, key, @Suppress("UNCHECKED_CAST") (factory as ParametersDefinition?))

            val provider = ViewModelProvider(store, viewModelFactory, extras)
            val vm = if (key != null) {
                provider[(key as QualifierKey).value, vmClass.kotlin]
            } else {
                provider[vmClass.kotlin]
            }
            return vm
        }

        /**
         * Formats a packed color as a CSS-style rgba string, with alpha scaled to 0..1 and three
         * decimals; Locale.US keeps '.' as the decimal separator. For example, 0x80FF0000 gives
         * rgba(255,0,0,0.502).
         */
        fun colorToRgba(i: Int): String {
            return String.format(
                Locale.US,
                "rgba(%d,%d,%d,%.3f)",
                *arrayOf(Color.red(i), Color.green(i), Color.blue(i), Color.alpha(i) / 255.0)
            )
        }

        /**
         * Returns a Result handed to one AllTasksCounter sized to the list and attached to every
         * task. A null or empty list instead gives an already completed task whose result is null.
         */
        fun whenAllTasks(tasks: List<Result<*>>?): Result<Any?> {
            if (tasks != null && !tasks.isEmpty()) {
                val iterator: Iterator<*> = tasks.iterator()

                // This first pass only checks for null elements. The loop advances while each
                // element is non-null and reaches the registration branch once hasNext is false;
                // any null element ends the loop and falls through to the NullPointerException
                // before any listener is registered.
                do {
                    if (!iterator.hasNext()) {
                        val result = Result<Any?>()
                        val counter = AllTasksCounter(tasks.size, result)
                        val taskIterator = tasks.iterator()
                        // Each task gets the counter as success, failure and plain listener, then
                        // dispatchIfComplete, so tasks that have already finished are counted too.
                        while (taskIterator.hasNext()) {
                            val task = taskIterator.next() as Result<Any>
                            val executor = TaskExecutors.directExecutor
                            task.addOnSuccessListener(executor, counter)
                            task.addOnFailureListener(executor, counter)
                            task.listeners.add(ListenerRegistration(executor, counter as SuccessCallback))
                            task.dispatchIfComplete()
                        }
                        return result
                    }
                } while (iterator.next() != null)

                throw NullPointerException("null tasks are not accepted")
            } else {
                return completedTask(null)
            }
        }

        /**
         * Delegates unchanged to the top-level app.util.showToastWithDuration.
         */
        fun showToastWithDuration(duration: Int, context: Context, message: String?) {
            app.util.showToastWithDuration(duration, context, message)
        }

        fun setupRefreshListener(refreshLayout: SwipeRefreshLayout, onRefresh: (isManualRefresh: Boolean) -> Unit) {
            // Passes both arguments unchanged to the app.util3 version.
            app.util3.AppUtils.setupRefreshListener(refreshLayout, onRefresh)
        }
    }


    override fun getViewTranslationY(group: ViewGroup, view: View): Float {
        return view.translationY
    }

    /**
     * Calls subscribeCore and normalizes failures. A NullPointerException is rethrown as is; any
     * other Throwable is first passed to z_2.v, then rethrown as a NullPointerException carrying
     * the original as its cause, so every failure surfaces here as NullPointerException.
     */
    fun subscribeSafely(g: Observer<*>) {
        try {
            this.subscribeCore(g)
        } catch (e: NullPointerException) {
            throw e
        } catch (t: Throwable) {
            z_2.v(t)
            val npe = NullPointerException("subscribeActual failed")
            npe.initCause(t)
            throw npe
        }
    }

    /**
     * Implemented by subclasses; among the code shown, subscribeSafely is its only caller.
     */
    abstract fun subscribeCore(g: Observer<*>)

    abstract fun handleCode(code: Int)

    abstract fun applyTypeface(typeface: Typeface, isBold: Boolean)

}
