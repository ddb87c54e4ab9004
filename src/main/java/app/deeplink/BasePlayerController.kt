/*
 * Gives player controllers shared queue, timeline and seek helpers built on the PlaybackControl
 * getters, plus a list of pending Retrofit calls. skipToNext, skipToPrevious and seekToPosition
 * read the current timeline, media item index, repeat mode and shuffle mode, and make every move
 * through seekToInternal. Several open members here only throw NullPointerException, so any
 * subclass whose callers reach them has to override them. The single field, backing, is set by
 * whichever constructor is chosen and read by the methods that fit that choice.
 */
package app.deeplink

import android.content.Context
import android.net.Uri
import app.clock.TimeSource
import app.encoder.BackgroundWorker
import app.encoder.ComponentHolder
import app.encoder.ComponentProvider
import app.encoder.EventLogger
import app.events2.AndroidUiUtils
import app.messages.ShowMessageEvent
import app.playback.PlaybackControl
import app.playback.TimelineWindow
import app.zoom.ZoomTarget
import callbacks.ActionSupplier
import app.encoder.RoomRequestViewModel
import app.service.ServiceClient
import app.settings.ConfigProvider
import java.util.ArrayDeque
import retrofit2.Call

/**
 * backing holds a different type depending on the constructor: a ComponentHolder, a function, a
 * Lazy, an ArrayDeque, a TimelineWindow, a RoomRequestViewModel, a ZoomTarget or a call list. Each
 * method casts it to one of these, so calling a method that doesn't match how the instance was
 * built throws ClassCastException.
 */
abstract class BasePlayerController : PlaybackControl, ComponentProvider {

    /**
     * Public and mutable; cancelAllCalls resets it to null, and addCall then starts a new list.
     */
    @JvmField
    var backing: Any? = null

    /**
     * Read by sendCommand together with appContext, so a controller passed there must override
     * both.
     */
    open val playbackUri: Uri get() = throw NullPointerException()

    open val appContext: Context get() = throw NullPointerException()
    /**
     * Receives the target media item index, an int passed through from callers, the position and a
     * flag. The flag is true only when a skip lands on the current item. The default throws, so
     * each seeking method needs an override.
     */
    open fun seekToInternal(
        windowIndex: Int,
        windowSequenceNumber: Int,
        positionMs: Long,
        isPeriodMatch: Boolean,
    ): Unit = throw NullPointerException()

    override fun getDataSource(): EventLogger {
        throw NullPointerException()
    }

    /**
     * Leaves backing null, which is the state addCall expects.
     */
    constructor()

    constructor(backing0: ComponentHolder) {
        checkNotNull(backing0)
        backing = backing0
    }

    constructor(backing0: () -> Any?) {
        backing = backing0
    }

    /**
     * The context is not stored; backing becomes a Lazy whose initializer runs on the first read
     * of uri, and later reads return that same value.
     */
    constructor(context: Context) {
        backing = lazy(ActionSupplier(2, this))
    }

    constructor(backing0: ZoomTarget) {
        backing = backing0
    }

    /**
     * Kind 5 gives a message queue with initial capacity 20 for addToQueue; any other value gives
     * a TimelineWindow for the timeline methods.
     */
    constructor(kind: Int) {
        backing = when (kind) {
            5 -> ArrayDeque<ShowMessageEvent>(20)
            else -> TimelineWindow()
        }
    }

    constructor(backing0: RoomRequestViewModel) {
        backing = backing0
    }

    /**
     * Creates the list on first use; null calls are accepted and skipped later by cancelAllCalls.
     */
    fun addCall(call: Call<*>?) {
        if (backing == null) {
            backing = ArrayList<Call<*>?>()
        }
        (backing as ArrayList<Call<*>?>).add(call)
    }

    /** The name most callers use for [addCall]. */
    fun addRequest(call: Call<*>?) = addCall(call)

    val uri: Uri
        get() = (backing as Lazy<*>).value as Uri

    protected val target: ZoomTarget
        get() = backing as ZoomTarget

    /**
     * Invokes the stored function on every call, with no caching, and casts its result.
     */
    fun getServiceClient(): ServiceClient {
        return (backing as () -> Any?).invoke() as ServiceClient
    }

    override fun getActivityContext(): Context = throw NullPointerException()

    /**
     * Reads the flag at index i of the available commands, so i must lie within that set's values.
     */
    fun isGroupEnabled(i: Int): Boolean {
        return getAvailableCommands().flagSet.values[i]
    }

    /**
     * Returns true only when the timeline is non-empty and the current window reports isLive(),
     * whether or not a later window exists.
     */
    fun hasNextWindow(): Boolean {
        val timeline = getCurrentTimeline()
        return !timeline.isEmpty() &&
            timeline.getWindow(getCurrentMediaItemIndex(), backing as TimelineWindow, 0L).isLive()
    }

    /**
     * Compares against fixed state codes, so any other playback state or any non-zero suppression
     * reason gives false.
     */
    fun isReadyAndPlaying(): Boolean {
        return getPlaybackState() == 3 && getPlayWhenReady() && getPlaybackSuppressionReason() == 0
    }

    /**
     * Events beyond the twentieth are dropped silently, and ArrayDeque rejects null, so offering a
     * null event throws NullPointerException.
     */
    fun addToQueue(showMessageEvent: ShowMessageEvent?) {
        if ((backing as ArrayDeque<*>).size < 20) {
            (backing as ArrayDeque<ShowMessageEvent?>).offer(showMessageEvent)
        }
    }

    /**
     * Cancels each non-null call once and then drops the list, so those calls are never cancelled
     * twice. A null backing is allowed and is simply reset.
     */
    fun cancelAllCalls() {
        val arrayList = backing as ArrayList<Call<*>?>?
        if (arrayList != null && !arrayList.isEmpty()) {
            var i = 0
            val size: Int = arrayList.size
            while (i < size) {
                if (arrayList[i] != null) {
                    arrayList[i]?.cancel()
                }
                i++
            }
        }
        backing = null
    }

    override fun getViewModelFactory(): ConfigProvider = throw NullPointerException()

    /**
     * Stays on the current media item and seeks within it, always with the flag false, even though
     * the target is the current item.
     */
    fun seekToPosition(seekPosition: Long, idx: Int) {
        seekToInternal(getCurrentMediaItemIndex(), idx, seekPosition, false)
    }

    override fun getTrackGroups(): BackgroundWorker = throw NullPointerException()

    override fun getTimeBar(): TimeSource = throw NullPointerException()

    /**
     * Does nothing on an empty timeline or while an ad plays.
     */
    fun skipToNext() {
        if (getCurrentTimeline().isEmpty() || isPlayingAd()) {
            return
        }
        val timeline = getCurrentTimeline()
        // Repeat mode 1 is passed to the lookup as 0, and other modes pass unchanged; for example,
        // mode 2 stays 2. A result of -1 means there is no next window.
        var firstWindowIndex: Int = if (timeline.isEmpty()) {
            -1
        } else {
            val index = getCurrentMediaItemIndex()
            val repeatMode = getRepeatMode()
            val c = if (repeatMode == 1) 0 else repeatMode
            timeline.getNextWindowIndex(index, c, getShuffleModeEnabled())
        }
        if (firstWindowIndex != -1) {
            // Repeats the lookup with the same inputs, then seeks the current item with the flag
            // true when the result equals the current index, or the other window with the flag
            // false otherwise.
            val timeline2 = getCurrentTimeline()
            firstWindowIndex = if (timeline2.isEmpty()) {
                -1
            } else {
                val index2 = getCurrentMediaItemIndex()
                val repeatMode2 = getRepeatMode()
                val c2 = if (repeatMode2 == 1) 0 else repeatMode2
                timeline2.getNextWindowIndex(index2, c2, getShuffleModeEnabled())
            }
            if (firstWindowIndex != -1) {
                if (firstWindowIndex == getCurrentMediaItemIndex()) {
                    seekToInternal(getCurrentMediaItemIndex(), 9, -9223372036854775807L, true)
                    return
                } else {
                    seekToInternal(firstWindowIndex, 9, -9223372036854775807L, false)
                    return
                }
            }
            return
        }
        // With no next window, a current window that is both live and dynamic is sought again at
        // its own index; otherwise nothing happens.
        if (hasNextWindow()) {
            val timeline3 = getCurrentTimeline()
            if (!timeline3.isEmpty() &&
                timeline3.getWindow(getCurrentMediaItemIndex(), backing as TimelineWindow, 0L).isDynamic
            ) {
                seekToInternal(getCurrentMediaItemIndex(), 9, -9223372036854775807L, false)
            }
        }
    }

    fun skipToPrevious() {
        if (getCurrentTimeline().isEmpty() || isPlayingAd()) {
            return
        }
        val timeline = getCurrentTimeline()
        val firstWindowIndex: Int = if (timeline.isEmpty()) {
            -1
        } else {
            val index = getCurrentMediaItemIndex()
            val repeatMode = getRepeatMode()
            val c = if (repeatMode == 1) 0 else repeatMode
            timeline.getPreviousWindowIndex(index, c, getShuffleModeEnabled())
        }
        val hasPrevious = firstWindowIndex != -1
        // For a live window that is not seekable, this moves back one window when there is one and
        // otherwise returns without restarting, whatever the position. A live window that is
        // seekable falls through to the position check below.
        if (hasNextWindow()) {
            val timeline2 = getCurrentTimeline()
            if (!(!timeline2.isEmpty() &&
                    timeline2.getWindow(getCurrentMediaItemIndex(), backing as TimelineWindow, 0L).isSeekable)
            ) {
                if (hasPrevious) {
                    val timeline3 = getCurrentTimeline()
                    val firstWindowIndex2 = if (timeline3.isEmpty()) {
                        -1
                    } else {
                        val index2 = getCurrentMediaItemIndex()
                        val repeatMode2 = getRepeatMode()
                        val c2 = if (repeatMode2 == 1) 0 else repeatMode2
                        timeline3.getPreviousWindowIndex(index2, c2, getShuffleModeEnabled())
                    }
                    if (firstWindowIndex2 == -1) {
                        return
                    }
                    if (firstWindowIndex2 == getCurrentMediaItemIndex()) {
                        seekToInternal(getCurrentMediaItemIndex(), 7, -9223372036854775807L, true)
                        return
                    } else {
                        seekToInternal(firstWindowIndex2, 7, -9223372036854775807L, false)
                        return
                    }
                }
                return
            }
        }
        // With no previous window, or past the configured maximum seek-back position, the current
        // item restarts at 0. For example, with a 3000 ms limit, at 2,500 ms it moves back one
        // window, and at 4,000 ms it restarts.
        if (hasPrevious) {
            val position = getCurrentPosition()
            // The configured limit decides between moving back a window and restarting.
            if (position <= getMaxSeekToPreviousPosition()) {
                val timeline4 = getCurrentTimeline()
                val firstWindowIndex3 = if (timeline4.isEmpty()) {
                    -1
                } else {
                    val index3 = getCurrentMediaItemIndex()
                    val repeatMode3 = getRepeatMode()
                    val c3 = if (repeatMode3 == 1) 0 else repeatMode3
                    timeline4.getPreviousWindowIndex(index3, c3, getShuffleModeEnabled())
                }
                if (firstWindowIndex3 == -1) {
                    return
                }
                if (firstWindowIndex3 == getCurrentMediaItemIndex()) {
                    seekToInternal(getCurrentMediaItemIndex(), 7, -9223372036854775807L, true)
                    return
                } else {
                    seekToInternal(firstWindowIndex3, 7, -9223372036854775807L, false)
                    return
                }
            }
        }
        seekToPosition(0L, 7)
    }

    /**
     * Valid only for instances built from a ComponentHolder; checkCreated runs on the worker
     * before release is called.
     */
    fun releasePlayer() {
        val worker = (backing as ComponentHolder).worker
        ComponentHolder.checkCreated(worker)
        worker.release()
    }

    companion object {
        @JvmStatic
        fun sendCommand(urlStream: BasePlayerController) {
            AndroidUiUtils.openUriWithHandler(
                urlStream.playbackUri,
                urlStream.appContext,
                null,
            )
        }
    }
}
