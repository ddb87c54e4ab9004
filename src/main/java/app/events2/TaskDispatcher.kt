/*
 * Packs many unrelated callbacks into one class whose behaviour is picked by the type code fixed
 * at construction. Each interface method switches on type. onCompleted can install crash handling,
 * toggle event trackers, fetch cloudbridge settings, upload stored error reports or start ANR
 * detection. The other methods encode client events, build Firebase components, load ExoPlayer
 * extractors by reflection and queue a topic operation on a subscriber.
 */
package app.events2

import android.support.v4.media.session.b_2
import android.util.Log
import com.facebook.internal.instrument.anrreport.ANRHandler
import app.crash.CrashReporter
import app.crash2.CrashShield
import app.school.PlatformHelper
import async.PendingResult
import async.ResultContinuation
import tasks.ResultSource
import async.SuccessHandler
import callbacks.ResultHandler
import com.google.android.gms.internal.measurement.u1_2
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import componentfactory.InstanceFactory
import components.DependencyContainer
import consumers.ThrowableConsumer
import errorreports.ErrorReport
import eventfilter.EventFilterManager
import extension.ExtensionSupplier
import com.google.android.exoplayer2.extractor.Extractor as ContainerExtractor
import featurecore.BatchValidator
import com.facebook.internal.FeatureManager.Feature
import com.facebook.internal.FeatureManager.Callback as FeatureCallback
import com.facebook.internal.FeatureManager
import com.facebook.internal.Utility as SdkUtility
import filters.ReportComparator
import filters.ReportFileFilter
import gun0912.tedimagepicker.base.FastScroller
import mapping.Mapper
import messaging.EventEncoding
import messaging.TopicOperation
import messaging.TopicSubscriber
import messagingevents.ClientEvent
import com.google.firebase.platforminfo.DefaultUserAgentPublisher as UserAgentBuilder
import reports.ReportLoader
import com.facebook.GraphRequest.Companion as RequestFactory
import sdk.AppConfig
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import sdk.InstrumentCallback
import com.facebook.LoggingBehavior as LogBehavior
import com.facebook.GraphRequestBatch as RequestBatch
import com.facebook.GraphRequestAsyncTask as RequestBatchTask
import sdk.RequestCallback
import sdk.UserSettings
import startup.StartupAction
import tracking.AutoEventTracker
import transform.TransformValue
import transport.PayloadTransformer
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * apply, create, loadExtractorConstructor, onResult and onCompleted read type. run, accept and
 * onSuccess ignore it.
 */
class TaskDispatcher(@JvmField val type: Int) : FeatureCallback, ExtensionSupplier, StartupAction, ResultHandler,
    ResultContinuation, SuccessHandler, Mapper, PayloadTransformer, InstanceFactory, ThrowableConsumer {

    /**
     * Does nothing when enabled is false. Under CrashReporter.lock, it sends stored crash reports
     * when auto logging is on. It then installs a CrashReporter that wraps the previous default
     * handler; later calls only log a warning. When the CrashShield feature is on, each valid
     * report file becomes one POST to <appId>/instruments, and the POSTs run as a single batch on
     * the SDK executor.
     */
    private fun enableCrashHandling(enabled: Boolean) {
        if (enabled) {
            synchronized(CrashReporter.lock) {
                if (UserSettings.isAutoLogEnabled()) {
                    PlatformHelper.sendCrashReports()
                }
                if (CrashReporter.instance != null) {
                    Log.w("e3.a", "Already enabled!")
                } else {
                    val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
                    val handler = CrashReporter(previousHandler)
                    CrashReporter.instance = handler
                    Thread.setDefaultUncaughtExceptionHandler(handler)
                }
            }
            if (FeatureManager.isEnabled(Feature.CrashShield)) {
                CrashShield.enabled = true
                if (UserSettings.isAutoLogEnabled() && !SdkUtility.isDataProcessingRestricted) {
                    val reportDir = b_2.m()
                    // A missing directory or a null listFiles result becomes an empty array, so no
                    // requests are built.
                    val files: Array<File> = if (reportDir == null) {
                        arrayOf()
                    } else {
                        reportDir.listFiles(ReportFileFilter(5)) ?: arrayOf()
                    }
                    val requests = ArrayList<GraphRequest>()
                    for (file in files) {
                        val data = ReportLoader.load(file)
                        if (data.isValid()) {
                            val payload = JSONObject()
                            // A JSONException drops only that report; the loop goes on with the
                            // next file.
                            try {
                                payload.put("crash_shield", data.toString())
                                requests.add(
                                    RequestFactory.newPostRequest(
                                        null,
                                        String.format("%s/instruments", AppConfig.getApplicationId()),
                                        payload, InstrumentCallback(1, data)
                                    )
                                )
                            } catch (e: JSONException) {
                            }
                        }
                    }
                    // No batch is sent when no report was valid.
                    if (requests.isNotEmpty()) {
                        val batch = RequestBatch(requests)
                        BatchValidator.check(batch)
                        RequestBatchTask(batch).executeOnExecutor(AppConfig.getExecutor())
                    }
                }
                CrashShield.enabled = true
            }
            FeatureManager.isEnabled(Feature.ThreadCheck)
        }
    }

    /**
     * Type 14 passes the argument through with a cast to TransformValue, which throws
     * ClassCastException for other types. Any other type encodes a ClientEvent into bytes with
     * EventEncoding.encoder. An IOException is swallowed, so the bytes written before it, possibly
     * none, are returned.
     */
    override fun apply(throwable: Any?): Any? {
        return when (type) {
            14 -> throwable as TransformValue?
            else -> {
                val event = throwable as ClientEvent?
                val encoder = EventEncoding.encoder
                val outputStream = ByteArrayOutputStream()
                try {
                    encoder.encode(event, outputStream)
                } catch (message: IOException) {
                }
                return outputStream.toByteArray()
            }
        }
    }

    override fun create(log_data: DependencyContainer): Any? {
        return when (type) {
            // Uses the first component declared by FirebaseInstallationsRegistrar, so this depends
            // on the order of that list.
            7 -> FirebaseInstallationsRegistrar().components[0].factory.create(log_data)
            // The user agent from the registered library versions and the shared registry; the
            // library builds it through its own factory, as its constructors are package-private.
            20 -> UserAgentBuilder.component().factory.create(log_data)

            22 -> FirebaseSessionsRegistrar.b(log_data)
            else -> FirebaseSessionsRegistrar.a(log_data)
        }
    }

    // The FLAC extractor is only offered when its native library is available.
    @Throws(
        ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Type 5 returns FlacExtractor's (int) constructor only when FlacLibrary.isAvailable() returns
     * TRUE, and null otherwise. Every other type returns MidiExtractor's no-argument constructor.
     * If an extension class is absent, Class.forName throws ClassNotFoundException to the caller.
     */
    fun loadExtractorConstructor(): Constructor<out ContainerExtractor>? {
        val constructor: Constructor<out ContainerExtractor>? = null
        when (type) {
            5 -> {
                return if ((java.lang.Boolean.TRUE == Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary")
                        .getMethod("isAvailable", *arrayOfNulls<Class<*>>(0))
                        .invoke(null, *arrayOfNulls<Any>(0)))
                ) Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor")
                    .asSubclass(ContainerExtractor::class.java)
                    .getConstructor(Integer.TYPE) else constructor
            }

            else -> return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor")
                .asSubclass(ContainerExtractor::class.java)
                .getConstructor(*arrayOfNulls<Class<*>>(0))
        }
    }

    override fun run() {
    }

    /**
     * Casts to Throwable and prints its stack trace; a non-Throwable argument throws
     * ClassCastException.
     */
    override fun accept(errorResponse: Any?) {
        (errorResponse as Throwable).printStackTrace()
    }

    /**
     * Type 15 yields 403, and every other type yields -1, whatever result holds.
     */
    override fun onResult(result: PendingResult): Any {
        return when (type) {
            15 -> 403
            else -> -1
        }
    }

    /**
     * z is the completion flag. Types 0, 1 and the default branch act only when z is true. Type 10
     * copies z into EventFilterManager.enabled. Type 24 passes z to enableCrashHandling.
     */
    override fun onCompleted(z: Boolean) {
        when (type) {
            0 -> {
                if (z) {
                    // Skipped while CrashShield ignores AutoEventTracker. A throw from setting the
                    // flag or starting the tracker is reported to CrashShield instead of
                    // propagating.
                    if (!CrashShield.isIgnored(AutoEventTracker::class.java)) {
                        try {
                            AutoEventTracker.enabled.set(true)
                            AutoEventTracker.start()
                        } catch (e: Throwable) {
                            CrashShield.reportCrash(e, AutoEventTracker::class.java)
                        }
                    }
                }
            }

            1 -> {
                if (z) {
                    val behavior = LogBehavior.APP_EVENTS
                    try {
                        // Sends an asynchronous GET to /<appId>/cloudbridge_settings with
                        // RequestCallback(2), after logging the request under the app-events
                        // behaviour.
                        val job = GraphRequest(
                            null, "/${AppConfig.getApplicationId()}/cloudbridge_settings", null,
                            HttpMethod.GET, RequestCallback(2)
                        )
                        PlatformHelper.logFormat(behavior, "O2.c", " \n\nCreating Graph Request: \n=============\n%s\n\n ", job)
                        job.executeAsync()
                    } catch (e: JSONException) {
                        PlatformHelper.logFormat(behavior, "O2.c", " \n\nGraph Request Exception: \n=============\n%s\n\n ", u1_2.p(e))
                    }
                }
            }

            10 -> {
                if (z) {
                    if (!CrashShield.isIgnored(EventFilterManager::class.java)) {
                        try {
                            EventFilterManager.enabled.set(true)
                        } catch (e: Throwable) {
                            CrashShield.reportCrash(e, EventFilterManager::class.java)
                        }
                    }
                } else {
                    if (!CrashShield.isIgnored(EventFilterManager::class.java)) {
                        try {
                            EventFilterManager.enabled.set(false)
                        } catch (e: Throwable) {
                            CrashShield.reportCrash(e, EventFilterManager::class.java)
                        }
                    }
                }
            }

            24 -> enableCrashHandling(z)

            // Uploads stored error reports when auto logging is on and data processing is not
            // restricted. Files matching ReportFileFilter(6) are read by name, and only reports
            // that end up with both a timestamp and an error message are kept.
            25 -> {
                if (z) {
                    if (UserSettings.isAutoLogEnabled() && !SdkUtility.isDataProcessingRestricted) {
                        val reportDir = b_2.m()
                        val files: Array<File> = if (reportDir == null) {
                            arrayOf()
                        } else {
                            reportDir.listFiles(ReportFileFilter(6))
                        }
                        val reports = ArrayList<ErrorReport>()
                        for (file in files) {
                            val report = ErrorReport()
                            val name = file.name
                            report.fileName = name
                            val json = b_2.B(name)
                            if (json != null) {
                                report.timestamp = json.optLong("timestamp", 0L)
                                report.errorMessage = json.optString("error_message", null)
                            }
                            // A readable JSON always sets timestamp, because optLong falls back to
                            // 0. For such files, only the error_message key decides whether the
                            // report is kept.
                            if (report.errorMessage != null && report.timestamp != null) {
                                reports.add(report)
                            }
                        }
                        // Sorting happens before the cap, so with 1200 valid reports only the
                        // first 1000 in ReportComparator(19) order are sent under error_reports.
                        reports.sortWith(ReportComparator(19))
                        val array = JSONArray()
                        var i = 0
                        while (i < reports.size && i < 1000) {
                            array.put(reports[i])
                            i++
                        }
                        b_2.C("error_reports", array, InstrumentCallback(2, reports))
                    }
                }
            }

            else -> {
                if (z) {
                    // The SDK's ANR handler starts at most once, even if completion fires
                    // repeatedly: it sends the stored ANR reports when auto logging is on, then
                    // checks for ANRs every 500 ms.
                    ANRHandler.enable()
                }
            }
        }
    }

    /**
     * Casts the argument to TopicSubscriber and builds a TopicOperation("S", "general"). Its
     * serialized form is added to the store's queue under the store lock, and then the operation
     * is enqueued with a fresh ResultSource. The returned PendingResult is taken before
     * syncIfNeeded runs and belongs to this operation.
     */
    override fun onSuccess(paramFabricException: Any?): PendingResult {
        val subscriber = paramFabricException as TopicSubscriber
        val operation = TopicOperation("S", "general")
        val store = subscriber.store
        synchronized(store) {
            // Holding the store lock keeps concurrent additions to the queue from interleaving;
            // the lock is released before enqueue and sync run.
            store.queue.add(operation.serialized)
        }
        val taskCompletionSource = ResultSource()
        subscriber.enqueue(operation, taskCompletionSource)
        val result = taskCompletionSource.result
        subscriber.syncIfNeeded()
        return result
    }

}
