/*
 * Gathers many unrelated platform adapters behind one open class that implements each interface it
 * serves: it creates and starts ExoPlayer media codecs, picks a barcode writer per format, chooses
 * between local and remote module versions, parses a date-time from a stream, builds digests and
 * collections, and maps work records to a status. kind is read only by the two logging methods and
 * construct, where it chooses the output or the collection type; the other members ignore it. The
 * companion holds static helpers for tab-indicator bounds, codec creation, Okio paths, SDK
 * logging, log-level mapping and sending stored crash reports.
 */
package app.school

import android.content.Context
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.media.MediaCodec
import android.net.Uri
import android.support.v4.media.session.b_2
import android.util.Log
import android.view.View
import anim.Interpolation
import com.google.android.exoplayer2.mediacodec.SynchronousMediaCodecAdapter
import app.dispatch3.WorkInfoPojo as WorkRecord
import arch.Mapper
import barcode.BarcodeWriter
import com.google.zxing.BarcodeFormat as CodeFormat
import com.google.zxing.common.BitMatrix as BitGrid
import barcodewriters.BasicCodeWriter
import barcodewriters.ModeCodeWriter
import barcodewriters.VariantCodeWriter
import chunks.ChunkIterator
import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter as CodecAdapter
import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter.Factory as CodecAdapterFactory
import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter.Configuration as CodecConfiguration
import com.google.android.material.tabs.TabLayout
import app.callback.CallbackDispatcher
import dynamite.ModuleVersions
import dynamite.VersionPolicy
import dynamite.VersionSource
import factories.ValueFactory
import filters.ReportComparator
import filters.ReportFileFilter
import formats.FormatWriter
import hashing.DigestWrapper
import hooks.PlatformHook
import instances.InstanceConstructor
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.util.TraceUtil as Tracing
import menu.MenuCallback
import androidx.appcompat.view.menu.MenuBuilder as MenuModel
import moduleselection.SelectionResult
import org.json.JSONArray
import parsing.ResponseParser
import java.io.InputStream as SourceInputStream
import pathinternal.PathParser
import okio.Path as FilePath
import okio.Buffer as TextBuffer
import reports.ReportLoader
import sdk.AppConfig
import com.facebook.LoggingBehavior as LogBehavior
import sdkinternal.SdkChecks
import sdkinternal.TokenLogger
import tabs.TabItemView
import text.Strings
import timers.TimerConfig
import uiutil.Dimensions
import upload.ReportSendCallback
import work.WorkData
import work.WorkStatus
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.io.PrintStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.EnumMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.NoSuchElementException
import java.util.UUID
import java.util.concurrent.ConcurrentSkipListMap
import java.util.logging.Level

open class PlatformHelper(@JvmField val kind: Int) :
    CodecAdapterFactory,
    VersionSource,
    VersionPolicy,
    InstanceConstructor,
    Mapper,
    BarcodeWriter,
    ValueFactory,
    ChunkIterator,
    ResponseParser,
    MenuCallback,
    PlatformHook {

    /**
     * The no-arg form uses kind 16, which matches none of 8, 17 or 18, so logging goes to the
     * Android log and construct returns a ConcurrentSkipListMap.
     */
    constructor() : this(16) {
        Collections.emptyList<Any>()
        Collections.emptyList<Any>()
    }

    @Throws(IOException::class)
    override fun createAdapter(configuration: CodecConfiguration): CodecAdapter {
        var mediaCodec: MediaCodec? = null
        try {
            mediaCodec = createCodec(configuration)
            Tracing.beginSection("configureCodec")
            mediaCodec.configure(configuration.mediaFormat, configuration.surface, configuration.crypto, 0)
            Tracing.endSection()
            Tracing.beginSection("startCodec")
            mediaCodec.start()
            Tracing.endSection()
            // ExoPlayer's synchronous adapter keeps its constructor private; its factory would make a
            // second codec, so the started one is wrapped through that constructor.
            return SynchronousMediaCodecAdapter::class.java.getDeclaredConstructor(MediaCodec::class.java)
                .apply { isAccessible = true }.newInstance(mediaCodec)
        } catch (e: IOException) {
            // mediaCodec is still null when createCodec itself threw, so there is nothing to
            // release.
            mediaCodec?.release()
            throw e
        } catch (e: RuntimeException) {
            mediaCodec?.release()
            throw e
        }
    }

    /**
     * Together with next() always returning false, this reads as an iterator with no chunks, so
     * there is no time to report.
     */
    override fun getStartTime(): Long {
        throw NoSuchElementException()
    }

    override fun getLocalVersion(context: Context, moduleId: String): Int {
        return ModuleVersions.getLocalVersion(context, moduleId)
    }

    /**
     * A new writer is made on each call from the format's ordinal and given the same arguments;
     * ordinals 9, 12, 13 and anything above 15 have no writer and throw IllegalArgumentException.
     */
    override fun encode(contents: String?, format: CodeFormat, width: Int, height: Int, hints: EnumMap<*, *>?): BitGrid {
        val encoder: BarcodeWriter
        when (format.ordinal) {
            0 -> encoder = AppHelper(22)
            1 -> encoder = BasicCodeWriter()
            2 -> encoder = VariantCodeWriter(2)
            3 -> encoder = VariantCodeWriter(3)
            4 -> encoder = VariantCodeWriter(1)
            5 -> encoder = FormatWriter(18)
            6 -> encoder = ModeCodeWriter(1)
            7 -> encoder = ModeCodeWriter(0)
            8 -> encoder = VariantCodeWriter(0)
            10 -> encoder = TimerConfig(10)
            11 -> encoder = TimerConfig(23)
            14 -> encoder = CallbackDispatcher(9)
            15 -> encoder = ModeCodeWriter(2)
            else -> throw IllegalArgumentException("No encoder available for format $format")
        }
        return encoder.encode(contents, format, width, height, hints)
    }

    override fun getEndTime(): Long {
        throw NoSuchElementException()
    }

    @Throws(IOException::class)
    override fun parse(uri: Uri, inputStream: SourceInputStream): Any? {
        // Only the first line of the stream is read and handed to ExoPlayer's xs:dateTime parser;
        // anything after it is ignored.
        return Util.parseXsDateTime(BufferedReader(InputStreamReader(inputStream)).readLine())
    }

    override fun getRemoteVersion(context: Context, moduleId: String, forceStaging: Boolean): Int {
        return ModuleVersions.getRemoteVersion(context, moduleId, forceStaging)
    }

    /**
     * selection is -1 when the local version is at least the remote one, 1 when the remote one is
     * higher, and 0 when both are 0. For example local 3 and remote 5 give 1, local 3 and remote 3
     * give -1, and local 0 and remote 4 give 1.
     */
    override fun selectModule(context: Context, moduleId: String, versions: VersionSource): SelectionResult {
        val result = SelectionResult()
        val localVersion = versions.getLocalVersion(context, moduleId)
        result.localVersion = localVersion
        var selection = 1
        var chosenLocalVersion = 0
        val remoteVersion: Int
        // Without a local copy the remote version is asked for with forceStaging true; with one,
        // it is asked for with false.
        if (localVersion != 0) {
            remoteVersion = versions.getRemoteVersion(context, moduleId, false)
            result.remoteVersion = remoteVersion
        } else {
            remoteVersion = versions.getRemoteVersion(context, moduleId, true)
            result.remoteVersion = remoteVersion
        }
        val storedLocalVersion = result.localVersion
        if (storedLocalVersion == 0) {
            if (remoteVersion == 0) {
                selection = 0
                result.selection = selection
                return result
            }
        } else {
            chosenLocalVersion = storedLocalVersion
        }
        if (chosenLocalVersion >= remoteVersion) {
            selection = -1
        }
        result.selection = selection
        return result
    }

    /**
     * Each call wraps a fresh SHA-256 digest; every Java platform must provide SHA-256, and the
     * checked exception is rethrown unchecked.
     */
    override fun create(): Any {
        try {
            return DigestWrapper(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }

    override fun next(): Boolean {
        return false
    }

    /**
     * kind 8 prints "[LEVEL] message" to standard output at every level, OFF included; any other
     * kind writes to the Android log under the EventBus tag at the mapped priority and drops
     * Level.OFF messages.
     */
    fun printLog(logLevel: Level, message: String) {
        val i = this.kind
        if (i != 8) {
            if (logLevel != Level.OFF) {
                Log.println(toAndroidLogLevel(logLevel), "EventBus", message)
                return
            }
            return
        }
        System.out.println("[$logLevel] $message")
    }

    fun printLogWithThrowable(logLevel: Level, message: String, throwable: Throwable) {
        val i = this.kind
        if (i != 8) {
            if (logLevel != Level.OFF) {
                // The stack trace is appended after a newline so the message and trace go out as
                // one log entry.
                Log.println(toAndroidLogLevel(logLevel), "EventBus", Strings.builderOf(message, "\n").append(Log.getStackTraceString(throwable)).toString())
                return
            }
            return
        }
        val printStream: PrintStream = System.out
        printStream.println("[$logLevel] $message")
        throwable.printStackTrace(printStream)
    }

    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        return false
    }

    /**
     * kind 17 gives an insertion-ordered map and 18 an insertion-ordered set; every other kind
     * gives a sorted ConcurrentSkipListMap, whose keys must be mutually Comparable since no
     * comparator is supplied.
     */
    override fun construct(): Any {
        val i = this.kind
        if (i == 17) {
            return LinkedHashMap<Any, Any>()
        }
        if (i == 18) {
            return LinkedHashSet<Any>()
        }
        return ConcurrentSkipListMap<Any, Any>()
    }

    @Synchronized
    fun addAccessToken(accessToken: String) {
        // The token is queued for replacement only while the INCLUDE_ACCESS_TOKENS behaviour is
        // off; with it on, tokens are left as they are.
        if (!AppConfig.isBehaviorEnabled(LogBehavior.INCLUDE_ACCESS_TOKENS)) {
            addReplacement(accessToken)
        }
    }

    @Synchronized
    fun addReplacement(original: String) {
        TokenLogger.replacements.put(original, "ACCESS_TOKEN_REMOVED")
    }

    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
    }

    fun updateIndicatorBounds(tabLayout: TabLayout, view: View?, view2: View?, f: Float, drawable: Drawable) {
        val rectFTabIndicatorBounds = tabIndicatorBounds(tabLayout, view)
        val rectFTabIndicatorBounds2 = tabIndicatorBounds(tabLayout, view2)
        // Horizontal edges come from Interpolation.lerp between the two tabs' indicator bounds by
        // f, truncated to whole pixels; top and bottom keep the drawable's current values. A null
        // view contributes an empty RectF, so its edges count as 0.
        drawable.setBounds(Interpolation.lerp(rectFTabIndicatorBounds.left.toInt(), f, rectFTabIndicatorBounds2.left.toInt()), drawable.bounds.top, Interpolation.lerp(rectFTabIndicatorBounds.right.toInt(), f, rectFTabIndicatorBounds2.right.toInt()), drawable.bounds.bottom)
    }

    override fun apply(input: Any?): Any? {
        val list = input as List<*>?
        val workStatus: WorkStatus?
        if (list != null && list.size > 0) {
            val record = list[0] as WorkRecord
            val progressList = record.progress
            // The first progress entry is used, or WorkData.EMPTY when there is none.
            val progress = if (!progressList.isEmpty()) progressList[0] as WorkData else WorkData.EMPTY
            // UUID.fromString throws IllegalArgumentException if the record id is not a UUID
            // string.
            val id = UUID.fromString(record.id)
            val runAttemptCount = record.runAttemptCount
            val state = record.state
            val output = record.output
            val tags = record.tags
            val generation = record.generation
            workStatus = WorkStatus(id, state, output, tags, progress, runAttemptCount, generation)
        } else {
            workStatus = null
        }
        return workStatus
    }

    companion object {
        @JvmStatic
        fun tabIndicatorBounds(tabLayout: TabLayout, view: View?): RectF {
            if (view == null) {
                return RectF()
            }
            // When the indicator is full width or the view is not a TabItemView, the indicator spans the
            // whole view.
            if (tabLayout.isTabIndicatorFullWidth || view !is TabItemView) {
                return RectF(view.left.toFloat(), view.top.toFloat(), view.right.toFloat(), view.bottom.toFloat())
            }
            // A TabItemView indicator is centred on the view and sized to its content, at least
            // 24dp wide. For example, with left 100, right 300, top 0, bottom 48, content 40 by 20
            // and 24dp converting to 72 px, the width becomes 72 and the centre (200, 24), giving
            // left 164, top 14, right 236, bottom 34.
            var contentWidth = view.contentWidth
            val contentHeight = view.contentHeight
            val minWidth = Dimensions.dpToPx(view.context, 24).toInt()
            if (contentWidth < minWidth) {
                contentWidth = minWidth
            }
            val centerX = (view.left + view.right) / 2
            val centerY = (view.top + view.bottom) / 2
            // Integer halving drops a pixel for odd sizes, so a content width of 73 gives a
            // rectangle 72 wide.
            val halfWidth = contentWidth / 2
            val top = centerY - (contentHeight / 2)
            val bottom = centerY + (contentHeight / 2)
            return RectF((centerX - halfWidth).toFloat(), top.toFloat(), (centerX + halfWidth).toFloat(), bottom.toFloat())
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(configuration: CodecConfiguration): MediaCodec {
            val codecName = configuration.codecInfo.name
            Tracing.beginSection("createCodec:$codecName")
            val mediaCodec = MediaCodec.createByCodecName(codecName)
            Tracing.endSection()
            return mediaCodec
        }

        @JvmStatic
        fun toPath(path: String, normalize: Boolean): FilePath {
            val buffer = TextBuffer()
            buffer.writeUtf8(path)
            return PathParser.toPath(buffer, normalize)
        }

        @JvmStatic
        fun fromFile(file: File): FilePath {
            val path = file.toString()
            // Files are converted without normalizing the path.
            return toPath(path, false)
        }

        @JvmStatic
        fun log(behavior: LogBehavior?, tag: String, string: String) {
            logString(behavior, tag, string)
        }

        // Only takes the SDK lock; nothing is written.
        @JvmStatic
        fun logFormat(behavior: LogBehavior?, tag: String, format: String?, vararg args: Any?) {
            synchronized(AppConfig.lock) {}
        }

        // Only takes the SDK lock; nothing is written.
        @JvmStatic
        fun logString(behavior: LogBehavior?, tag: String, string: String) {
            synchronized(AppConfig.lock) {}
        }

        @JvmStatic
        fun toAndroidLogLevel(level: Level): Int {
            // java.util.logging levels map to android.util.Log priorities: below 500 gives VERBOSE
            // (2), 500 to 799 DEBUG (3), 800 to 899 INFO (4), 900 to 999 WARN (5), and 1000 or
            // more ERROR (6). Level.WARNING (900) thus gives 5.
            val iIntValue = level.intValue()
            if (iIntValue < 800) {
                return if (iIntValue < 500) 2 else 3
            }
            if (iIntValue < 900) {
                return 4
            }
            if (iIntValue < 1000) {
                return 5
            }
            return 6
        }

        // Sends at most five of the valid stored crash reports, in the comparator's order.
        @JvmStatic
        fun sendCrashReports() {
            // Nothing is loaded or sent while SdkChecks.isRestricted() holds.
            if (SdkChecks.isRestricted()) {
                return
            }
            val reportDir = b_2.m()
            // A null directory, or a null file listing, gives an empty list of reports.
            val files: Array<File> = reportDir?.listFiles(ReportFileFilter(3)) ?: arrayOf()
            val reports = files.map { ReportLoader.load(it) }
            val validReports = reports.filter { it.isValid() }
            val sortedReports = validReports.sortedWith(ReportComparator(18))
            val reportArray = JSONArray()
            for (i in 0 until Math.min(sortedReports.size, 5)) {
                reportArray.put(sortedReports[i])
            }
            // The JSON holds at most five reports, but the callback receives the whole sorted
            // list.
            b_2.C("crash_reports", reportArray, ReportSendCallback(1, sortedReports))
        }
    }
}
