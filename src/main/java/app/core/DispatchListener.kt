/*
 * Routes many unrelated callback interfaces through one class: each instance holds a `kind` code
 * and a `target` object, and each callback casts `target` to the type it expects before acting on
 * it. Some methods branch on `kind`, while the rest assume one fixed target type, so a mismatched
 * pairing fails with a ClassCastException only when that callback fires. The longest path,
 * loadRules, parses a weight file into tensors, renames their keys, builds a WeightModel and then,
 * for each listed rule entry, downloads the rule file or loads the one already present. Both
 * fields are read-only after construction, so the callbacks share no changing state and need no
 * call order.
 */
package app.core

import android.app.Activity.RESULT_OK
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.FragmentResultListener

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import com.permissionx.guolindev.callback.RequestCallback

import dbl.play.model.photo.Photo
import dbl.play.model.photo.PhotoAlbum
import dbl.play.ui.gallery.album.PhotoAlbumsActivity
import dbl.play.ui.gallery.album.detail.AlbumDetailActivity
import dbl.play.ui.search.SearchActivity
import dbl.play.ui.search.SearchActivityLegacy
import dbl.play.ui.team.create.CreateTeamActivity

import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.concurrent.ScheduledFuture

import org.json.JSONArray
import org.json.JSONObject

import app.activity.result.ActivityResult
import callbacks.ResultHandler
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo as ExpeditionStore
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import app.codec.MatchScorer
import app.content.ContentBuilder
import app.content.LegacyContentBuilder
import androidx.core.view.ViewCompat
import app.counter.CounterState
import app.counter.CounterStateSource
import app.crash2.CrashShield
import androidx.sqlite.db.SupportSQLiteOpenHelper as OpenHelper
import app.database.OpenHelperFactory
import app.dispatch.TaskDispatcher
import app.download.DownloadCallback
import app.download.FileDownloadTask
import com.google.android.exoplayer2.Format as SchoolRowBinding
import app.functions.ActivityResultHandler
import app.input.InputContentSource
import bracket.BracketPagerFragment
import app.listing2.SchoolRostersFragment
import app.listing2.ScoreBundle
import app.paging.EndlessScrollListener
import app.permissions.PermissionRequester
import app.picker.Consumer
import app.refresh.RefreshListener
import androidx.activity.result.ActivityResult as LauncherResult
import app.result.ResultListener
import app.school.matches.PagedViewModel as MatchesViewModel
import app.school.matches.SchoolMatchesFragment
import app.school2.SchoolAchievementsFragment
import app.school2.SchoolViewModel
import app.school3.RosterBundle
import app.school3.SchoolVotesFragment
import app.schoolnews.SchoolNewsViewModel
import app.schoolnews.SchoolNewsFragment
import app.callbacks.SearchCategory
import app.callbacks.SearchPagerAdapter
import app.callbacks.SearchResultHandler
import app.sessions.LoadedState
import app.sessions.SessionEvent
import app.sessions.SessionEvents
import app.sqlite.FrameworkOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback as DatabaseCallback
import com.google.android.material.tabs.TabLayout.Tab as TabItem
import app.tabs.TabTitleProvider
import tasks.TaskResult as Result
import tasks.CompleteListener as ResultCallback
import app.tasks.TaskContinuation
import app.transform.ValueTransformer
import app.ui.callback.UriCallback
import app.ui.helpers.CallbackDispatcher
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration as ChipGroupController
import app.ui.list.ItemActionListener
import app.util.RuleFileListener
import com.facebook.appevents.ml.MTensor as FloatTensor
import school.PagedViewModel
import school.SchoolAlbumsFragment

/**
 * `kind` is compared only in onComplete(Result), onItemAction, onActivityResult, cancelPending and
 * apply; every other callback ignores it and casts `target` directly, so an instance built for one
 * of those roles serves only that role.
 */
class DispatchListener(@JvmField val kind: Int, @JvmField val target: Any?) :
        DownloadCallback, ResultHandler, TaskContinuation, ResultCallback, RefreshListener, ItemActionListener,
        MatchScorer, ValueTransformer, FragmentResultListener, TabTitleProvider, ResultListener, OpenHelperFactory, RequestCallback,
        Consumer, UriCallback {

    /**
     * Kind 3 releases the wake lock held for an Intent, kind 4 completes the request with null, and
     * any other kind cancels the future without interrupting it if it is already running. Both
     * steps are package-private in Firebase Messaging, so they are reached by reflection.
     */
    override fun onComplete(p0: Result) {
        when (kind) {
            // setAccessible lets invoke call a method that getDeclaredMethod found despite its
            // non-public access, and the null receiver works only because the method is static.
            3 -> Class.forName("com.google.firebase.messaging.WakeLockHolder")
                .getDeclaredMethod("completeWakefulIntent", Intent::class.java).apply { isAccessible = true }
                .invoke(null, target as Intent)
            // getDeclaredMethod searches only the runtime class itself, not its superclasses, so
            // finish must be declared there; a null target fails at the `!!`.
            4 -> target!!.javaClass.getDeclaredMethod("finish").apply { isAccessible = true }.invoke(target)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    /** Kind 7 runs the action once every permission asked for is granted. */
    @Suppress("UNCHECKED_CAST")
    override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        // When any permission is denied nothing runs and the denied list goes unused; `target`
        // must be a no-argument function.
        if (allGranted) (target as () -> Any?).invoke()
    }

    /**
     * Passes the key and bundle unchanged to a two-argument function target, so the function
     * itself decides what each request key means.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        (target as (String, Bundle) -> Any?).invoke(requestKey, result)
    }

    override fun provideTitle(
            tabItem: TabItem,
            position: Int
    ) {
        val adapter: SearchPagerAdapter? = (target as SearchActivity).adapter
        // With no adapter yet, or a position past the end of its types, the tab text is set to
        // null instead of throwing, because getOrNull returns null out of range; for example, two
        // types and position 3 give a null title.
        val category = if (adapter != null) {
            adapter.types.getOrNull(position) as SearchCategory?
        } else {
            null
        }
        tabItem.setText(category?.name)
    }

    override fun onUriSelected(
            uri: Uri
    ) {
        val activity = target as CreateTeamActivity
        // The same value is given for placeholder and error, and MultiTransformation applies
        // center-crop before rounding the corners by 16 pixels, so the corners are cut from the
        // already cropped image.
        val options = RequestOptions()
            .placeholder(2131231101)
            .error(2131231101)
            .transform(MultiTransformation(CenterCrop(), RoundedCorners(16)))
        // Glide loads asynchronously, so logoUri is stored and the label hidden before the image
        // actually appears.
        Glide.with(activity).load(uri).apply(options).into(activity.logoImage)
        activity.logoUri = uri
        activity.logoLabel.visibility = View.GONE
    }

    override fun isShowingMatching(
            item: Any?
    ): Int {
        // Scores 1 only when the codec's MIME type equals the format's sample MIME type or its
        // alternative codec MIME type and the codec also reports the format as functionally
        // supported; a codec whose type matches but that rejects the format scores 0.
        val store = item as ExpeditionStore
        val format = target as SchoolRowBinding
        val mimeType = store.mimeType
        val matches = mimeType == format.sampleMimeType || mimeType == MediaCodecUtil.getAlternativeCodecMimeType(format)
        return if (matches && store.isFormatFunctionallySupported(format)) 1 else 0
    }

    /**
     * The `target` parameter shadows the field: `target.target` is the content source held by the
     * dispatcher, while `this.target` at the end is the edit text receiving the content. Returns
     * true only when performReceiveContent hands back null, meaning every part of the content was
     * consumed.
     */
    fun commitContent(
            target: TaskDispatcher,
            action: Int,
            opts: Bundle?
    ): Boolean {
        var extras = opts
        // The lowest bit of `action` asks for read permission; on API 25 and later it is requested
        // before any data is read, and a failure returns false without touching the view.
        if (Build.VERSION.SDK_INT >= 25 && (action and 1) != 0) {
            try {
                (target.target as InputContentSource).requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat",
                    "Can\'t insert content from IME; requestPermission() failed", e)
                return false
            }
            // The content info goes into the extras only on this path, and the caller's bundle is
            // copied first so `opts` itself is never modified.
            val parcelable = (target.target as InputContentSource).getData() as Parcelable?
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable(
                "androidx.core.view.extra.INPUT_CONTENT_INFO",
                parcelable
            )
        }
        val description = (target.target as InputContentSource).getDescription()
        val source = (target.target as InputContentSource).getContentUri()
        val clipData = ClipData(description, ClipData.Item(source))
        val builder: ContentBuilder
        // Both builders receive the same clip and source value 2 before the link URI and extras
        // are set on them.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = CallbackDispatcher(clipData, 2)
        } else {
            val legacyBuilder = LegacyContentBuilder()
            builder = legacyBuilder
            legacyBuilder.clip = clipData
            legacyBuilder.source = 2
        }
        builder.setLinkUri((target.target as InputContentSource).getLinkUri())
        builder.setExtras(extras)
        return ViewCompat.performReceiveContent(
            (this.target as AppCompatEditText),
            builder.build()
        ) == null
    }

    /**
     * Only a RESULT_OK result carrying EXTRA_SELECTED_URI reaches the callback; a cancelled
     * result, a missing URI or a requester without a callback end silently.
     */
    override fun onImagePicked(p0: Any?) {
        val result = p0 as ActivityResult
        val target = target as PermissionRequester
        if (result.resultCode == RESULT_OK) {
            val data: Intent = result.data
            val uri = data.getParcelableExtra<Uri>("EXTRA_SELECTED_URI")
            data.getParcelableArrayListExtra<Uri>("EXTRA_SELECTED_URI_LIST")
            if (uri != null) {
                val callback = target.callback
                if (callback != null) {
                    callback.onUriSelected(uri)
                }
            }
        }
    }

    @Throws(IOException::class)
    override fun fetchRegistrationId(p0: Result): Any {
        // Resolves the bundle in order: registration_id, then unregistered, then error. RST
        // becomes INSTANCE_ID_RESET, any other error string is thrown as its own message, and a
        // missing bundle or one with none of these keys becomes SERVICE_NOT_AVAILABLE; for
        // example, a bundle holding only unregistered = "x" returns "x".
        val result = p0.getResult() as Bundle?
        if (result == null) {
            throw IOException("SERVICE_NOT_AVAILABLE")
        } else {
            var r1 = result.getString("registration_id")
            if (r1 == null) {
                r1 = result.getString("unregistered")
                if (r1 == null) {
                    val error = result.getString("error")
                    if ("RST" == error) {
                        throw IOException("INSTANCE_ID_RESET")
                    } else if (error != null) {
                        throw IOException(error)
                    } else {
                        // The Throwable is created only so the log records this call site's stack
                        // trace; it is never thrown.
                        Log.w("FirebaseMessaging", "Unexpected response: $result", Throwable())
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
            }
            return r1
        }
    }

    override fun onActivityResult(p0: Any?) {
        val result = p0 as LauncherResult?
        when (kind) {
            // Kind 21 refreshes the legacy search screen only on RESULT_OK and throws on a null
            // result; every other kind hands the result, null included, to the handler.
            21 -> {
                if (result!!.resultCode == RESULT_OK) {
                    (target as SearchActivityLegacy).onRefresh()
                }
            }

            else -> (target as ActivityResultHandler).invoke(result)
        }
    }

    /**
     * A finished download is parsed right away as a weight file for the rule entries held in
     * `target`.
     */
    override fun onComplete(file: File) = loadRules(file)

    /**
     * Runs three stages, any of which can leave its result null and end the chain: parse the file,
     * rename keys, build WeightModel; only a built model leads to rule loading, and `target` must
     * be the list of rule entries.
     */
    fun loadRules(file: File) {
        @Suppress("UNCHECKED_CAST")
        val paths = this.target as ArrayList<AddressSavedEvent>

        // File layout: little-endian header length, JSON header of tensor shapes, then little-endian float data
        var weights: HashMap<String, FloatTensor>? = null
        // When CrashShield ignores AttendanceItem the file is never read, weights stays null and
        // nothing further happens.
        if (!CrashShield.isIgnored(AttendanceItem::class.java)) {
            try {
                val stream: InputStream = FileInputStream(file)
                val available = stream.available()
                val dataStream = DataInputStream(stream)
                // The whole file is held in one array, and every later offset indexes into it.
                val bytes = ByteArray(available)
                dataStream.readFully(bytes)
                dataStream.close()
                if (available >= 4) {
                    val headerBuffer = ByteBuffer.wrap(bytes, 0, 4)
                    headerBuffer.order(ByteOrder.LITTLE_ENDIAN)
                    val headerLength = headerBuffer.int
                    // Example: a header length of 20 puts the JSON at bytes 4 to 23 and the first
                    // tensor's data at offset 24.
                    var offset = headerLength + 4
                    if (available >= offset) {
                        val header = JSONObject(String(bytes, 4, headerLength, Charsets.UTF_8))
                        val names: JSONArray = header.names()
                        val length = names.length()
                        val keys = arrayOfNulls<String>(length)
                        for (i in 0 until length) {
                            keys[i] = names.getString(i)
                        }
                        // Sorting fixes the read order, so tensor data must appear in the file in
                        // ascending key order rather than in the JSON's own key order.
                        if (length > 1) {
                            Arrays.sort(keys)
                        }
                        val parsed = HashMap<String, FloatTensor>()
                        var complete = true
                        for (key in keys) {
                            if (key == null) {
                                continue
                            }
                            val shapeArray = header.getJSONArray(key)
                            val shape = IntArray(shapeArray.length())
                            var size = 1
                            for (i in shape.indices) {
                                shape[i] = shapeArray.getInt(i)
                                size *= shape[i]
                            }
                            // Example: shape [2, 3] gives size 6 and 24 bytes, so the next tensor
                            // starts 24 bytes later.
                            val byteCount = size * 4
                            val end = offset + byteCount
                            // A truncated file invalidates all weights
                            if (end > available) {
                                complete = false
                                break
                            }
                            val dataBuffer = ByteBuffer.wrap(bytes, offset, byteCount)
                            // The byte order must be set before asFloatBuffer, since the float
                            // view takes the order the byte buffer has at that moment.
                            dataBuffer.order(ByteOrder.LITTLE_ENDIAN)
                            val tensor = FloatTensor(shape)
                            dataBuffer.asFloatBuffer().get(tensor.data, 0, size)
                            parsed[key] = tensor
                            offset = end
                        }
                        if (complete) {
                            weights = parsed
                        }
                    }
                }
            } catch (e: Exception) {
                // Unreadable weights are treated as missing
            } catch (e: Throwable) {
                // Throwables that are not Exceptions are reported against AttendanceItem; weights
                // stays null in that case too.
                CrashShield.reportCrash(e, AttendanceItem::class.java)
            }
        }

        // Rename weight keys; a key mapped to null drops the whole set
        var mapped: HashMap<String, FloatTensor>? = null
        if (weights != null) {
            val result = HashMap<String, FloatTensor>()
            // A failure reading WeightModel.keyMapping is reported and treated as having no
            // mapping.
            val mapping: Map<String, String>? = if (!CrashShield.isIgnored(WeightModel::class.java)) {
                try {
                    WeightModel.keyMapping
                } catch (e: Throwable) {
                    CrashShield.reportCrash(e, WeightModel::class.java)
                    null
                }
            } else {
                null
            }
            // Without a mapping, complete starts false, so the loop still copies every entry but
            // the result is then discarded.
            var complete = mapping != null
            for ((name, tensor) in weights) {
                var key = name
                // Names not in the mapping keep their key; mapping a to b turns a into b and
                // leaves c as c, and if two names map to one key the tensor iterated last wins.
                if (mapping != null && mapping.containsKey(name)) {
                    val mappedName = mapping[name]
                    if (mappedName == null) {
                        complete = false
                        break
                    }
                    key = mappedName
                }
                result[key] = tensor
            }
            if (complete) {
                mapped = result
            }
        }

        var model: WeightModel? = null
        if (mapped != null) {
            // Any exception from the constructor leaves model null, so no rule entry is processed.
            model = try {
                WeightModel(mapped)
            } catch (e: Exception) {
                null
            }
        }

        if (model != null) {
            paths.forEach {
                // Each entry's rule file is named from its name and version, for example name "x"
                // and version 2 give x_2_rule, inside AttendanceItem's directory.
                val lock = "${it.name}_${it.version}_rule"
                val executor = RuleFileListener(15, it, model)
                val outputFile = File(AttendanceItem.directory(), lock)
                val url = it.downloadUrl
                // A download starts only when the entry has a URL and the file is absent;
                // otherwise the path goes straight to the listener's loadRules, which also happens
                // for an entry without a URL whose file does not exist.
                if (url != null && !outputFile.exists()) {
                    FileDownloadTask(url, outputFile, executor).execute()
                } else {
                    executor.loadRules(outputFile)
                }
            }
        }
    }

    /**
     * Kind 9 forwards a Photo to the search result handler; any other kind treats the item as a
     * PhotoAlbum and opens its detail screen with the album id and a fixed source label.
     */
    override fun onItemAction(position: Int, view: View, item: Any?) {
        when (kind) {
            9 -> (target as SearchResultHandler).invoke(item as Photo)

            else -> {
                val id = (item as PhotoAlbum).id
                val activity = target as PhotoAlbumsActivity
                val intent = Intent(activity, AlbumDetailActivity::class.java)
                intent.putExtra("album-id", id)
                intent.putExtra("source", "Gallery List Page")
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Every branch restarts loading rather than cancelling anything: paged fragments reset their
     * scroll listener, if present, so endless scrolling begins again, then request page 1; any
     * kind not listed reloads brackets.
     */
    override fun cancelPending() {
        when (kind) {
            8 -> (target as SchoolAchievementsFragment).let {
                it.scrollListener?.reset()
                (it.viewModelLazy.value as SchoolViewModel).load(1)
            }

            11 -> (target as SchoolAlbumsFragment).let {
                it.scrollListener?.reset()
                (it.viewModelLazy.value as PagedViewModel).loadPage(1)
            }

            14 -> (target as SchoolMatchesFragment).let {
                it.scrollListener?.reset()
                (it.viewModelLazy.value as MatchesViewModel).loadPage(1)
            }

            16 -> (target as SchoolNewsFragment).let {
                it.scrollListener?.reset()
                (it.viewModelLazy.value as SchoolNewsViewModel).loadPage(1)
            }

            18 -> (target as SchoolRostersFragment).let {
                it.scrollListener?.reset()
                val value = it.viewModel
                // Rosters also clear endReached before reloading, so a list that had reached its
                // last page can page again.
                value.endReached = false
                value.loadPage(1)
            }

            19 -> (target as SchoolVotesFragment).let {
                it.scrollListener?.reset()
                (it.viewModelLazy.value as RosterBundle).loadPage(1)
            }

            else -> (target as BracketPagerFragment).loadBrackets()
        }
    }

    /**
     * A null or empty database name throws IllegalArgumentException before any helper is built;
     * otherwise the context, name and callback go to FrameworkOpenHelper together with two true
     * flags.
     */
    override fun createOpenHelper(config: ChipGroupController): OpenHelper {
        val context = target as Context
        val callback = config.callback as DatabaseCallback
        val path = config.name as String?
        if (path == null || path.isEmpty()) {
            throw IllegalArgumentException(
                    "Must set a non-null database name to a configuration that uses the no backup directory.")
        } else {
            return FrameworkOpenHelper(context, path, callback, true, true)
        }
    }

    /**
     * Kind 1 returns the counter state unchanged, null included; any other kind encodes the
     * session event with the shared encoder and returns its UTF-8 bytes.
     */
    override fun apply(t: Any?): Any? {
        return when (kind) {
            1 -> {
                val state = t as CounterState?
                target as CounterStateSource
                state
            }

            else -> {
                val event = t as SessionEvent
                target as LoadedState
                val encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(event)
                Log.d("EventGDTLogger", "Session Event Type: SESSION_START")
                encoded.toByteArray(Charsets.UTF_8)
            }
        }
    }
}
