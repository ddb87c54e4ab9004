/*
 * Acts as one shared callback object for many unrelated jobs: each constructor fixes `kind` and
 * fills two untyped slots, `primary` and `secondary`, and each method casts those slots to the
 * types it expects. A method therefore works only on an instance built by the matching
 * constructor; a wrong pairing fails with a cast error at the first use. The jobs include Play
 * Billing purchase handling and logging, alignment-pattern search on a bit grid, closed-caption
 * track setup, a WorkManager dependency query, and expandable-list position mapping. It also
 * caches Crashlytics settings, sends or deletes crash reports, and builds media data sources.
 * `then` is the one method that branches on `kind` itself.
 */
package app.dispatch3

import alignment.AlignmentFinder
import alignment.AlignmentMark
import com.google.zxing.ResultPoint
import analyticsevents.EventLogger
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.util.Log
import android.util.SparseIntArray
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import app.context.AppContextHolder
import async.HandlerCallback
import com.facebook.FacebookException as BindingFactory
import availability.ApiAvailability
import backend.BackendConfig
import backend.BackendRegistry
import billing.PurchaseListener
import billinglog.BillingTransport
import breadcrumbs.ApiFactory
import checks.Checks
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.android.gms.internal.measurement.X1_2
import com.google.android.gms.internal.play_billing.zzkd as B0_2
import com.google.android.gms.internal.play_billing.zzku as I0_2
import com.google.android.gms.internal.play_billing.zzlk as M0_2
import com.google.android.gms.internal.play_billing.zzjz as y0_2
import com.google.android.gms.maps.SupportMapFragment
import common.NullChecks
import app.concurrent.DispatchRunnable
import coroutines.CoroutineLauncher
import crash.CrashUtils
import dbl.play.model.livestream.LiveStream
import androidx.room.util.query
import com.google.android.exoplayer2.decoder.DecoderCounters as DecodeStats
import com.google.android.datatransport.cct.CCTDestination as BackendDestination
import com.facebook.internal.WebDialog.OnCompleteListener as DialogCompleteListener
import com.google.android.datatransport.Encoding as PayloadEncoding
import com.google.android.datatransport.Transformer
import errors.NoWhenBranchException
import expand.ExpandableGroup
import expand.ListPosition
import extractor.TrackReader
import format.FormatBuilder
import com.google.android.exoplayer2.Format as TrackFormat
import handlers.ErrorAction
import host.ListenerHost
import ids.TrackIds
import inject.ValueFactory
import insets.InsetsHandler
import app.home.HomeFragment as LiveStreamFragment
import app.home.VerifyPurchaseAction
import com.facebook.login.WebViewLoginMethodHandler as DialogLoginHandler
import com.facebook.login.LoginClient.Request as LoginRequest
import app.callback2.TextListener
import app.school.LocationFix
import mapcallback.CallbackBinder
import com.google.android.gms.maps.internal.IMapFragmentDelegate as FragmentDelegate
import com.google.zxing.common.BitMatrix as BitGrid
import com.google.android.exoplayer2.upstream.DataSource as ByteSource
import com.google.android.exoplayer2.upstream.DefaultDataSource as ContextByteSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource.Factory as HttpSourceFactory
import media.Padding
import com.google.android.exoplayer2.upstream.DataSource.Factory as SourceFactory
import observers.DispatchObserver
import kotlin.Pair as Pair2
import parcels.ParcelWriter
import provider.LazyValue
import provider.ProviderModule
import androidx.room.RoomSQLiteQuery as PooledQuery
import runnables.KindRunnable
import com.google.zxing.NotFoundException as PatternNotFoundException
import scan.PointCallback
import app.ui.list.BaseActivity
import settings.SettingsCallable
import settings.SettingsFile
import settings.SettingsManager
import settings.SettingsParser
import settings.SettingsQuery
import stream.DataStream
import stream.StreamCollector
import stream.StreamErrors
import strings.Helpers
import tasks.PendingTask
import tasks.ResultSource
import tasks.TaskContinuation
import track.ExtractedOutput
import track.TrackSink
import com.google.android.datatransport.runtime.TransportRuntime as TransportHub
import util.AppUtils
import view.InsetsListener
import view.InsetsSnapshot
import app.worker.UploadErrorTask
import workers.WorkerPool
import java.io.FileWriter
import java.io.IOException
import java.util.Collections
import java.util.IdentityHashMap
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.abs
import org.json.JSONObject

// `kind` selects which of the shared callbacks this instance serves.
class TaskDispatcher(@JvmField val kind: Int) : TaskContinuation, SourceFactory, InsetsListener, PurchaseListener,
    PurchasesUpdatedListener, DialogCompleteListener, HandlerCallback, TrackReader, ValueFactory, DataStream {
    /**
     * First untyped slot; depending on the constructor it holds a Handler, Context, bit grid,
     * format list, database, fragment or logger info.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second untyped slot, read by the same methods as `primary` but for the companion object
     * (factory, callback, transport, flags array and so on).
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Note the crossed order: `arg1` lands in `secondary` and `arg2` in `primary`, the opposite of
     * the four-argument constructor.
     */
    constructor(kind: Int, arg1: Any?, arg2: Any?) : this(kind) {
        this.secondary = arg1
        this.primary = arg2
    }

    /**
     * Stores the arguments in the same order they are given, so `arg1` becomes `primary`.
     */
    constructor(arg1: Any?, arg2: Any?, kind: Int, flag: Boolean) : this(kind) {
        primary = arg1
        secondary = arg2
    }

    /**
     * Leaves `primary` null; only `secondary` receives the module.
     */
    constructor(module: ProviderModule) : this(23) {
        secondary = module
    }

    /**
     * Sets up the billing logger used by `logFailure` and `logSuccess`; `info` is attached to
     * every entry they build.
     */
    constructor(context: Context, info: I0_2) : this(16) {
        val billingTransport = BillingTransport()
        try {
            TransportHub.initialize(context)
            billingTransport.transport = TransportHub.getInstance()
                .newFactory(BackendDestination.INSTANCE)
                .getTransport("PLAY_BILLING_LIBRARY", M0_2::class.java, PayloadEncoding.of("proto"), Transformer { it.zzh() })
        } catch (th: Throwable) {
            // A failure anywhere in transport setup leaves the transport marked disabled instead
            // of escaping from the constructor.
            billingTransport.disabled = true
        }
        secondary = billingTransport
        primary = info
    }

    /**
     * The fragment is null-checked before it is stored, so `requestMap` can cast `primary`
     * directly.
     */
    constructor(fragment: SupportMapFragment, delegate: FragmentDelegate) : this(20) {
        secondary = delegate
        NullChecks.requireNonNull(fragment)
        primary = fragment
    }

    /**
     * Registers a DispatchObserver that wraps this instance on the host, then starts `primary` as
     * an empty set.
     */
    constructor(host: ListenerHost, parent: TaskDispatcher) : this(19) {
        secondary = parent
        val listener2 = DispatchObserver(0, this)
        host.addListener(listener2)
        primary = HashSet<Any?>()
    }

    /**
     * Pairs an empty SparseIntArray with the shared availability instance.
     */
    constructor() : this(11) {
        val availability = ApiAvailability.INSTANCE
        primary = SparseIntArray()
        secondary = availability
    }

    /**
     * Kind 6 keeps an identity set beside the database; every other kind gets an InsertAdapter
     * over the same database.
     */
    constructor(impl: WorkDatabase_Impl, kind: Int) : this(kind) {
        when (kind) {
            6 -> {
                primary = impl
                // The set compares entries by reference, so two equal but distinct objects are
                // both kept.
                val set = Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())
                secondary = set
            }
            else -> {
                primary = impl
                secondary = InsertAdapter(impl, 0)
            }
        }
    }

    /**
     * The grid is what `runLength`, `twoWayRunLength` and `findAlignmentInRegion` sample.
     */
    constructor(grid: BitGrid) : this(7) {
        primary = grid
    }

    /**
     * The sinks array is sized to the format list so `createTracks` can fill it index for index.
     */
    constructor(arg1: List<*>) : this(12) {
        primary = arg1
        secondary = arrayOfNulls<TrackSink>(arg1.size)
    }

    /**
     * Keeps the application context rather than the activity, and the HTTP factory carries a fixed
     * user agent for `createDataSource`.
     */
    constructor(activity: BaseActivity) : this(4) {
        val factory = HttpSourceFactory()
        factory.setUserAgent("exoplayer-app")
        val application: Context = activity.applicationContext
        secondary = factory
        primary = application
    }

    /**
     * Detects the development platform: `primary` receives its name, and `secondary` receives the
     * Unity editor version or stays null.
     */
    constructor(event: AddressSavedEvent) : this(22) {
        val resourceId = CrashUtils.resourceId(
            event.context as Context, "com.google.firebase.crashlytics.unity_version", "string"
        )
        val context = event.context as Context
        // A resource id of 0 means the string resource is absent, so the Unity check has failed.
        if (resourceId != 0) {
            primary = "Unity"
            val string = context.resources.getString(resourceId)
            secondary = string
            val message = "Unity Editor version is: " + string
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null)
            }
        } else {
            var isFlutter = false
            try {
                // If the asset opens without an IOException, the app counts as Flutter; an
                // IOException leaves the flag false.
                if (context.assets != null) {
                    val open = context.assets.open("flutter_assets/NOTICES.Z")
                    if (open != null) {
                        open.close()
                    }
                    isFlutter = true
                }
            } catch (e: IOException) {
            }
            if (isFlutter) {
                primary = "Flutter"
                secondary = null
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null)
                }
            } else {
                primary = null
                secondary = null
            }
        }
    }

    /**
     * Records a cancel event carrying the stream's id and name.
     */
    override fun onPurchaseCancelled() {
        val stream = secondary as LiveStream
        val pair = Pair2("livestream_id", stream.id)
        val pair2 = Pair2("livestream_name", stream.name)
        val bundle = X1_2.d(pair, pair2)
        com.bumptech.glide.c_2.a.logEvent("livestream_item_purchase_cancel", bundle)
    }

    /**
     * Relays the dialog result to the stored login handler together with the stored request.
     */
    override fun onComplete(bundle: Bundle?, error: BindingFactory?) {
        (primary as DialogLoginHandler).onWebDialogComplete(secondary as LoginRequest, bundle, error)
    }

    /**
     * Measures the black-white-black run along the line between the two points in both directions,
     * then divides by 7, treating each run as seven modules wide. If one direction yields NaN, the
     * other alone is used; otherwise the two are averaged. Example: 70 and 84 give (70+84)/14 =
     * 11. If both are NaN, the result is NaN.
     */
    fun estimateModuleSize(first: ResultPoint, second: ResultPoint): Float {
        val startX = first.x.toInt()
        val startY = first.y.toInt()
        val endX = second.x.toInt()
        val endY = second.y.toInt()
        val dist1 = twoWayRunLength(startX, startY, endX, endY)
        // Runs the second measurement from the second point back to the first point.
        val dist2 = twoWayRunLength(second.x.toInt(), endY, first.x.toInt(), startY)
        return when {
            java.lang.Float.isNaN(dist1) -> dist2 / 7.0f
            java.lang.Float.isNaN(dist2) -> dist1 / 7.0f
            else -> (dist1 + dist2) / 14.0f
        }
    }

    /**
     * Wraps a fresh HTTP source in a context-aware source, so local schemes are handled alongside
     * network ones.
     */
    override fun createDataSource(): ByteSource {
        val _primary = primary as Context
        val _secondary = secondary as HttpSourceFactory
        return ContextByteSource(_primary, _secondary.createDataSource())
    }

    /**
     * For every caption format in `primary`, opens a track of type 3, checks that the MIME type is
     * CEA-608 or CEA-708, and copies the format's fields onto the track. Each track is stored in
     * `secondary` at the same index as its format.
     */
    fun createTracks(output: ExtractedOutput, idGenerator: TrackIds) {
        var i = 0
        val trackGroupArray = secondary as Array<TrackSink?>
        while (i < trackGroupArray.size) {
            // The id generator is advanced and initialised before each track is opened, so every
            // format gets a distinct track id.
            idGenerator.nextId()
            idGenerator.ensureInitialized()
            val track = output.openTrack(idGenerator.trackId, 3)
            val format = (primary as List<*>)[i] as TrackFormat
            val mimeType = format.sampleMimeType
            val cea608 = "application/cea-608"
            val cea708 = "application/cea-708"
            val isValid = (cea608 == mimeType) || (cea708 == mimeType)
            val stringBuilder = StringBuilder()
            stringBuilder.append("Invalid closed caption MIME type provided: ")
            stringBuilder.append(mimeType)
            // A MIME type other than the two caption types fails the argument check with the
            // message built above.
            Checks.checkArgument(stringBuilder.toString(), isValid)
            var id = format.id
            // A format without its own id takes the generator's current format id.
            if (id == null) {
                idGenerator.ensureInitialized()
                id = idGenerator.formatId
            }
            val builder = FormatBuilder()
            builder.id = id
            builder.sampleMimeType = mimeType
            builder.selectionFlags = format.selectionFlags
            builder.language = format.language
            builder.accessibilityChannel = format.accessibilityChannel
            builder.initializationData = format.initializationData
            Helpers.applyFormat(builder, track)
            trackGroupArray[i] = track
            i++
        }
    }

    /**
     * Hands the stats to the handler's thread; without a handler, nothing is posted.
     */
    fun postDecodeStats(stats: DecodeStats) {
        synchronized(stats) { }
        val handler = primary as Handler?
        if (handler != null) {
            handler.post(KindRunnable(7, this, stats))
        }
    }

    /**
     * Searches a window of ±allowance·moduleSize around the estimate for an alignment mark.
     * Example: moduleSize 4 and allowance 5 give a reach of 20; an estimate of x=100 on a grid 120
     * wide gives x=80 and a width of min(119,120)−80 = 39. A window narrower or shorter than 3
     * modules throws not-found.
     */
    fun findAlignmentInRegion(moduleSize: Float, allowance: Float, estimateX: Int, estimateY: Int): AlignmentMark {
        val count = (allowance * moduleSize).toInt()
        val x = Math.max(0, estimateX - count)
        val right = Math.min((primary as BitGrid).width - 1, estimateX + count) - x
        if (right.toFloat() < 3.0f * moduleSize) {
            throw PatternNotFoundException.getNotFoundInstance()
        }
        val y = Math.max(0, estimateY - count)
        val bottom = Math.min((primary as BitGrid).height - 1, estimateY + count) - y
        if (bottom.toFloat() < 3.0f * moduleSize) {
            throw PatternNotFoundException.getNotFoundInstance()
        }
        val finder = AlignmentFinder(primary as BitGrid, x, y, right, bottom, moduleSize, secondary as PointCallback)
        val startHor = finder.startX
        val maxHor = finder.width + startHor
        val height = finder.height
        val midVerX = height / 2 + finder.startY
        // Holds the pixel counts for the white, black and white runs of the current candidate.
        val stateSequence = IntArray(3)
        for (iRow in 0 until height) {
            // Visits rows from the middle outward, alternating sides: iRow 0,1,2,3 map to mid,
            // mid−1, mid+1, mid−2.
            val row = (if ((iRow and 1) == 0) (iRow + 1) / 2 else -((iRow + 1) / 2)) + midVerX
            stateSequence[0] = 0
            stateSequence[1] = 0
            stateSequence[2] = 0
            var iCol = startHor
            // Skip leading white cells
            while (iCol < maxHor && !finder.matrix.get(iCol, row)) {
                iCol++
            }
            // The state indexes `stateSequence`: state 0 is leading white, 1 is black, 2 is
            // trailing white.
            var state1 = 0
            while (iCol < maxHor) {
                if (finder.matrix.get(iCol, row)) {
                    if (state1 == 1) {
                        stateSequence[1]++
                    } else if (state1 == 2) {
                        // When a black pixel ends a complete white-black-white run, the run is
                        // tested as a mark centre before the counts shift.
                        if (finder.foundPatternCross(stateSequence)) {
                            val state = finder.handlePossibleCenter(row, iCol, stateSequence)
                            if (state != null) return state
                        }
                        // Reuses the trailing white as the next leading white and starts a new
                        // black run of 1 pixel.
                        stateSequence[0] = stateSequence[2]
                        stateSequence[1] = 1
                        stateSequence[2] = 0
                        state1 = 1
                    } else {
                        state1++
                        stateSequence[state1]++
                    }
                } else {
                    if (state1 == 1) {
                        state1++
                    }
                    stateSequence[state1]++
                }
                iCol++
            }
            // A run that reaches the window's right edge is still tested, using the edge as its
            // end column.
            if (finder.foundPatternCross(stateSequence)) {
                val state = finder.handlePossibleCenter(row, maxHor, stateSequence)
                if (state != null) return state
            }
        }
        // If no row confirmed a mark, the first remembered candidate is returned; with no
        // candidates, not-found is thrown.
        val possibleCenters = finder.possibleCenters
        if (possibleCenters.isEmpty()) {
            throw PatternNotFoundException.getNotFoundInstance()
        }
        return possibleCenters[0] as AlignmentMark
    }

    /**
     * Builds a BackendRegistry from the held context and a config fetched through the lazy value
     * at call time.
     */
    override fun get(): Any {
        val appContext = (primary as AppContextHolder).context
        return BackendRegistry(appContext as Context, (secondary as LazyValue).get() as BackendConfig)
    }

    /**
     * Returns the ids of work specs that depend on the given prerequisite. A null argument is
     * bound as SQL NULL, which the `=` comparison never matches, so it yields an empty list.
     */
    fun getDependentWorkIds(workspec: String?): ArrayList<String?> {
        var workId: String?
        val workSpecDkIdQuery = "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?"
        val statement = PooledQuery.acquire(workSpecDkIdQuery, 1)
        if (workspec == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, workspec)
        }
        val database: WorkDatabase = primary as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        val cursor = query(database, statement, false)
        return try {
            val arrayList = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                // Null column values are kept as null entries rather than skipped.
                if (cursor.isNull(0)) {
                    workId = null
                } else {
                    workId = cursor.getString(0)
                }
                arrayList.add(workId)
            }
            arrayList
        } finally {
            // The cursor is closed and the pooled statement is released even when reading throws.
            cursor.close()
            statement.release()
        }
    }

    fun requestMap(callback: LocationFix) {
        (primary as SupportMapFragment).getMapAsync(callback)
    }

    override fun onPurchasePending(purchase: Purchase) {}

    /**
     * Copies the stored initial padding so the handler receives a fresh object and the saved
     * original stays unchanged across calls.
     */
    override fun applyInsets(v: View, windowInsets: InsetsSnapshot): InsetsSnapshot {
        val padding = Padding()
            .also {
                val initial = secondary as Padding
                it.start = initial.start
                it.top = initial.top
                it.end = initial.end
                it.bottom = initial.bottom
            }
        return (primary as InsetsHandler).handleInsets(v, windowInsets, padding)
    }

    /**
     * Maps a flat list position to a group header or a child. Each group spans `getChildCount`
     * rows: one header plus its items if expanded. Example: with group 0 expanded with 2 items (3
     * rows) and group 1 collapsed, position 0 is header 0, position 2 is child 1 of group 0, and
     * position 3 is header 1.
     */
    fun getExpandableItemPosition(position: Int): ListPosition {
        var remaining = position
        var i = 0
        while (i < (primary as ArrayList<*>).size) {
            val groupSize = getChildCount(i)
            if (remaining == 0) {
                return ListPosition.obtain(2, i, -1, position)
            }
            if (remaining < groupSize) {
                // The child index is one less than the offset, because offset 0 is the header.
                return ListPosition.obtain(1, i, remaining - 1, position)
            }
            remaining -= groupSize
            i++
        }
        // Positions past the last group end up here.
        throw RuntimeException("Unknown state")
    }

    /**
     * Collects the upstream stream; only a caught failure is passed to the error action together
     * with the collector.
     */
    override suspend fun collect(collector: StreamCollector) {
        val throwable = StreamErrors.catchErrors(primary as DataStream, collector) as Throwable?
        if (throwable != null) {
            (secondary as ErrorAction).handle(collector, throwable)
        }
    }

    /**
     * Verifies the purchase in the fragment's view-model scope, so the work is tied to that view
     * model's lifetime.
     */
    override fun onPurchaseCompleted(result: Purchase) {
        val viewModel = (primary as LiveStreamFragment).viewModel
        val stream = secondary as LiveStream
        CoroutineLauncher.launchDefault(
            viewModel.viewModelScope, wg.K_2.b, { VerifyPurchaseAction(viewModel, stream, result)() }, 2
        )
    }

    /** Play's answer to the live-stream purchase: each bought item completes, a pending one waits, a cancel is logged. */
    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        // Response codes other than OK and USER_CANCELED are ignored.
        when (result.responseCode) {
            BillingClient.BillingResponseCode.OK -> purchases?.forEach {
                if (it.purchaseState == Purchase.PurchaseState.PURCHASED) onPurchaseCompleted(it)
                else if (it.purchaseState == Purchase.PurchaseState.PENDING) onPurchasePending(it)
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> onPurchaseCancelled()
        }
    }

    /**
     * Kind 2 loads settings and other kinds send or delete crash reports; both branches return an
     * already resolved task.
     */
    override fun then(value: Any?): PendingTask {
        when (kind) {
            2 -> {
                // Blocks until the settings callable finishes on the disk worker's executor.
                val result = (primary as WorkerPool).diskWorker.executor
                    .submit(SettingsCallable(0, this)).get() as JSONObject?
                if (result != null) {
                    val manager = secondary as SettingsManager
                    val settingsData = (manager.parser as SettingsParser).parse(result)
                    val cacheDuration = settingsData.expiresAt
                    val settingsFile = manager.cache as SettingsFile
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null)
                    }
                    var fileWriter: FileWriter? = null
                    try {
                        // The expiry is written into the JSON itself, so both the cache file and
                        // the log line below include it.
                        result.put("expires_at", cacheDuration)
                        fileWriter = FileWriter(settingsFile.file)
                        fileWriter.write(result.toString())
                        fileWriter.flush()
                    } catch (ex: Exception) {
                        // A failed cache write is only logged; the settings are still stored and
                        // the pending task is still completed.
                        Log.e("FirebaseCrashlytics", "Failed to cache settings", ex)
                    } finally {
                        CrashUtils.closeQuietly(fileWriter, "Failed to close settings writer.")
                    }
                    SettingsManager.logSettings("Loaded settings: ", result)
                    val instanceId = (manager.query as SettingsQuery).instanceId
                    val prefs = manager.context as Context
                    val prefsObj = prefs.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE)
                    // The instance id is saved asynchronously with `apply`.
                    prefsObj.edit().putString("existing_instance_identifier", instanceId).apply()

                    (manager.settingsRef as AtomicReference<Any?>).set(settingsData)
                    ((manager.settingsTaskRef as AtomicReference<*>).get() as ResultSource).complete(settingsData)
                }
                // A null settings result skips all of the above and still resolves.
                return AppUtils.resolved(null)
            }
            else -> {
                // `value` must be a Boolean. True sends the cached crash reports, false deletes
                // them; Crashlytics completes its unsent-reports task either way.
                val shouldSend = value as Boolean
                val crashlytics = FirebaseCrashlytics.getInstance()
                if (shouldSend) {
                    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
                    }
                    crashlytics.sendUnsentReports()
                } else {
                    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
                    }
                    crashlytics.deleteUnsentReports()
                }
                return AppUtils.resolved(null)
            }
        }
    }

    /**
     * One row for the group header, plus the group's item count when its expanded flag in
     * `secondary` is set. The flag array must be at least as long as the group list.
     */
    fun getChildCount(i: Int): Int {
        val list = primary as ArrayList<*>
        var nextNodesItemCount = 1
        if ((secondary as BooleanArray)[i]) {
            val adapter = list[i] as ExpandableGroup
            nextNodesItemCount += adapter.itemCount
        }
        return nextNodesItemCount
    }

    /**
     * Forwards an analytics message to one of two loggers. The bundle must be non-null because of
     * `!!`. A message without a name is dropped, and missing params become an empty bundle.
     */
    fun onAnalyticsMessage(id: Int, bundle: Bundle?) {
        val pattern = "Analytics listener received message. ID: %d, Extras: %s"
        val message = String.format(Locale.US, pattern, id, bundle)
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
        val name = bundle!!.getString("name")
        if (name != null) {
            var params = bundle.getBundle("params")
            if (params == null) {
                params = Bundle()
            }
            val origin = params.getString("_o")
            // An origin of "clx" is routed to `primary`; every other origin, including none, goes
            // to `secondary`. A null logger drops the event.
            val framework: EventLogger? = if ("clx" == origin) primary as ApiFactory? else secondary as EventLogger?
            framework?.recordEvent(name, params)
        }
    }

    /**
     * Posts an upload-error task with the code; a null handler fails at the `!!`.
     */
    fun postStatus(code: Int) {
        primary.let {
            val runnable = UploadErrorTask(this, code)
            val handler = primary as Handler?
            handler!!.post(runnable)
        }
    }

    /**
     * Posts the error through a DispatchRunnable on the same handler.
     */
    fun postError(error: Throwable) {
        primary.let {
            val runnable = DispatchRunnable(this, error, 1, false)
            val handler = primary as Handler?
            handler!!.post(runnable)
        }
    }

    // Walks a Bresenham line and measures a black-white-black run along it.
    fun runLength(fromX: Int, fromY: Int, toX: Int, toY: Int): Float {
        // Steep lines swap x and y so the loop always steps along the longer axis, one pixel per
        // iteration.
        val steep = abs(toY - fromY) > abs(toX - fromX)

        val x = if (steep) fromY else fromX
        val y = if (steep) fromX else fromY
        val targetX = if (steep) toY else toX
        val targetY = if (steep) toX else toY

        val deltaX = abs(targetX - x)
        val deltaY = abs(targetY - y)

        // The error term starts at −deltaX/2 so the minor axis moves at the midpoint, rounding to
        // the nearest pixel.
        var accumulatedDelta = -deltaX / 2
        val stepX = if (x < targetX) 1 else -1
        val stepY = if (y < targetY) 1 else -1
        // The limit lies one step past the target, so the target pixel itself is sampled.
        val limitX = targetX + stepX

        var state = 0
        var currentX = x
        var currentY = y

        while (currentX != limitX) {
            val realX = if (steep) currentY else currentX
            val realY = if (steep) currentX else currentY

            // State 0 advances on the first white pixel and state 1 on the next black pixel. A
            // white pixel in state 2 ends the run and returns the distance from the start.
            if ((state == 1) == (primary as BitGrid).get(realX, realY)) {
                if (state == 2) {
                    val dx = currentX - x
                    val dy = currentY - y
                    return Math.sqrt((dy * dy + dx * dx).toDouble()).toFloat()
                }
                state++
            }

            accumulatedDelta += deltaY
            if (accumulatedDelta > 0) {
                // Stops before stepping past the target row.
                if (currentY == targetY) break
                currentY += stepY
                accumulatedDelta -= deltaX
            }
            currentX += stepX
        }

        // Reaching the end while still inside the final black run returns the full line length;
        // any earlier state gives NaN.
        return if (state == 2) {
            val dx = limitX - x
            val dy = targetY - y
            Math.sqrt((dy * dy + dx * dx).toDouble()).toFloat()
        } else {
            Float.NaN
        }
    }

    // Measures the run in both directions from the start point, clipped to the grid.
    fun twoWayRunLength(fromX: Int, fromY: Int, toX: Int, toY: Int): Float {
        // Measures toward the target, then toward its mirror image through the start point, scaled
        // down so the mirrored end stays inside the grid.
        val distance_1 = runLength(fromX, fromY, toX, toY)
        var otherToX = fromX - (toX - fromX)
        val grid = primary as BitGrid
        val factor_horizontal: Float
        if (otherToX < 0) {
            // Example: from x=10 toward x=30, the mirror lies at −10, so the factor is 10/20 = 0.5
            // and x is clipped to 0.
            factor_horizontal = fromX.toFloat() / (fromX - otherToX)
            otherToX = 0
        } else {
            val width = grid.width
            if (otherToX >= width) {
                factor_horizontal = (width - 1 - fromX).toFloat() / (otherToX - fromX)
                otherToX = width - 1
            } else {
                factor_horizontal = 1.0f
            }
        }

        val startY = fromY.toFloat()
        // The y offset is scaled by the horizontal factor so the clipped mirror keeps the original
        // direction.
        var otherToY = (startY - (toY - fromY) * factor_horizontal).toInt()
        val factor_vertical: Float
        if (otherToY < 0) {
            factor_vertical = startY / (fromY - otherToY)
            otherToY = 0
        } else {
            val height = grid.height
            if (otherToY >= height) {
                factor_vertical = (height - 1 - fromY).toFloat() / (otherToY - fromY)
                otherToY = height - 1
            } else {
                factor_vertical = 1.0f
            }
        }

        // The vertical factor rescales x in turn. One is subtracted because both runs count the
        // start pixel.
        return runLength(fromX, fromY, ((otherToX - fromX) * factor_vertical + fromX).toInt(), otherToY) + distance_1 - 1.0f
    }

    /**
     * Builds a billing log entry from the stored info and the failure event, then sends it through
     * the transport. A null event is skipped, and any throwable is caught and logged instead.
     */
    fun logFailure(event: y0_2?) {
        if (event == null) {
            return
        }
        try {
            val entry = M0_2.zzc().zzo(primary as I0_2).zza(event).zzf()
            (secondary as BillingTransport).log(entry)
        } catch (e: Throwable) {
            com.google.android.gms.internal.play_billing.o_2.f("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Works like `logFailure`, but attaches the event through the other builder call.
     */
    fun logSuccess(event: B0_2?) {
        if (event == null) {
            return
        }
        try {
            val entry = M0_2.zzc().zzo(primary as I0_2).zzm(event).zzf()
            (secondary as BillingTransport).log(entry)
        } catch (e: Throwable) {
            com.google.android.gms.internal.play_billing.o_2.f("BillingLogger", "Unable to log.", e)
        }
    }
}
