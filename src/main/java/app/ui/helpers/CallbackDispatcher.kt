/*
 * Lets one class serve as many callback types at once: the integer kind fixed at construction
 * picks, inside each overridden method, what the untyped target is cast to and what happens to the
 * result. The loading callbacks (onSuccess, onFailure, onError) first switch off the loading state
 * on an event-registration, comic-detail or search screen, or on a live-stream presenter, and then
 * show data or an error. The other methods treat target as a comments screen, an image picker, a
 * QR scanner or capture controller, a ContentInfo builder, a typeface helper, an install-referrer
 * client, a JSONObject or a map. The constructors set kind and target together, and each method
 * assumes the target type its kind implies, so a mismatch fails with ClassCastException. The
 * file-level Suppress lets this file compile against members that would otherwise be invisible to
 * it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.helpers

import android.app.Activity
import android.content.ClipData
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.provider.MediaStore
import android.view.ContentInfo
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ArrayAdapter
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import com.android.installreferrer.api.InstallReferrerStateListener as ReferrerHandler
import callback.CommentCallback
import callback.DataCallback
import camera.CameraMedia
import capture.CameraResultHandler
import com.android.installreferrer.api.ReferrerDetails
import com.google.android.gms.internal.measurement.X1_2
import com.google.android.material.sidesheet.SideSheetBehavior
import content.PlatformContentInfo
import contentinfo.ContentInfoHelper
import dbl.play.core.presentation.scanner.QrScannerActivity
import dbl.play.model.comment.Comment
import dbl.play.model.livestream.LiveStream
import dbl.play.model.photo.Photo
import dbl.play.ui.comic.detail.ComicDetailActivity
import dbl.play.ui.comment.CommentsActivity
import dbl.play.ui.event.EventRegistrationActivity
import dbl.play.ui.search.SearchActivityLegacy
import io.reactivex.internal.functions.Functions
import fonts.TypefaceCallback
import gun0912.tedimagepicker.TedImagePickerActivity
import gun0912.tedimagepicker.adapter.MediaAdapter
import gun0912.tedimagepicker.model.Media
import gun0912.tedimagepicker.builder.TedImagePickerBaseBuilder
import gun0912.tedimagepicker.databinding.ActivityTedImagePickerBinding
import androidx.databinding.DataBindingUtil
import androidx.core.os.HandlerCompat
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max
import app.ui2.LiveStreamDetailViewModel as LiveStreamPresenter
import app.ui2.LiveStreamListener as LiveStreamView
import media.MediaGroup
import io.reactivex.internal.observers.ConsumerSingleObserver as ResultObserver
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import pending.ResultRequest
import picker.ItemListener
import com.android.installreferrer.api.InstallReferrerClient as ReferrerClient
import registration.SeriesPredicate
import app.crash2.CrashShield as CrashGuard
import scan.JsonScanTask
import scan.Processing
import auth.dialog.QrScannerState
import scan.TextScanTask
import scanner.CaptureController
import scanner.ScanCallback
import scanner.ScanResult
import com.facebook.FacebookSdk as SdkState
import app.callback2.TextListener
import shared.InstanceFactory
import state.StateUpdate
import tasks.ScanResultTask
import text.StringChecks
import ui.ActivityHolder
import util.KeyboardUtils
import values.ValueStore
import viewcompat.ContentBuilder
import viewcompat.ContentPayload

/**
 * Multi-purpose callback; [kind] selects which behaviour each method uses.
 */
class CallbackDispatcher : TypefaceCallback,
    DataCallback<Any>,
    ContentBuilder,
    ScanCallback,
    CommentCallback<Any?>,
    TextListener,
    ItemListener {

    /**
     * Fixed at construction and read by every when below; for example 9 is event registration, 1
     * is comic detail, 18 is search and 5 is the QR scanner.
     */
    val kind: Int
    /**
     * Its runtime type depends on kind: an ActivityHolder for 9, 1 and 18, a presenter in the
     * live-stream branches, and the builders, clients or containers set up by the constructors
     * below.
     */
    var target: Any? = null

    /**
     * Any kind other than 9, 1 and 18 is treated as a live-stream result, so the else branch
     * expects data to be a LiveStream and target a presenter.
     */
    override fun onSuccess(data: Any?) {
        when (kind) {
            9 -> {
                @Suppress("UNCHECKED_CAST")
                val items = data as List<Nothing>
                val holder = target as ActivityHolder
                (holder.activity as EventRegistrationActivity).setLoading(false)
                val activity = holder.activity as EventRegistrationActivity
                if (!activity.isFinishing) {
                    // The spinner gets a fresh adapter over the loaded series on every successful
                    // load.
                    val adapter = ArrayAdapter(activity, 2131558696, items)
                    activity.seriesSpinner.adapter = adapter

                    // Preselection from the intent happens only while no series has been chosen,
                    // and a missing series_id extra reads as 0 and is skipped. For example,
                    // series_id 42 found at index 3 selects row 3 with no animation.
                    if (activity.seriesId == null) {
                        val id = activity.intent.getLongExtra("series_id", 0)
                        if (id != 0L) {
                            val idx = EventRegistrationActivity.indexWhere(items, SeriesPredicate(0, id, items))
                            // An index of -1 means no loaded series matched, and the spinner keeps
                            // its default row.
                            if (idx != -1) activity.seriesSpinner.setSelection(idx, false)
                        }
                    }
                }
            }
            in 1..1 -> {
                // The range 1..1 matches only kind 1. The chapters are handed to the adapter's
                // comic, and the whole list is redrawn because no finer change notice is given.
                @Suppress("UNCHECKED_CAST")
                val items = data as List<Nothing>
                val holder = target as ActivityHolder
                (holder.activity as ComicDetailActivity).setLoading(false)
                val activity = holder.activity as ComicDetailActivity
                if (!activity.isFinishing) {
                    val adapter = activity.adapter
                    adapter.comic.setChapters(items)
                    adapter.notifyDataSetChanged()
                }
            }
            // Unlike kinds 9 and 1, search results are shown without checking whether the activity
            // is finishing.
            18 -> {
                @Suppress("UNCHECKED_CAST")
                val items = data as List<Nothing>
                val holder = target as ActivityHolder
                (holder.activity as SearchActivityLegacy).setLoading(false)
                (holder.activity as SearchActivityLegacy).showResults(items)
            }
            else -> {
                // Clears the presenter's loading state before the chosen stream is passed to its
                // view.
                val stream = data as LiveStream
                val presenter = target as LiveStreamPresenter
                (presenter.view as LiveStreamView).onLoadingChanged(false)
                (presenter.view as LiveStreamView).onStreamSelected(stream)
            }
        }
    }

    /**
     * Follows onSuccess branch for branch: each branch clears the loading state and then reports
     * the error text. For kind 1 the report is skipped while the activity is finishing.
     */
    override fun onFailure(error: String?) {
        when (kind) {
            9 -> {
                val holder = target as ActivityHolder
                (holder.activity as EventRegistrationActivity).setLoading(false)
                val activity = holder.activity as EventRegistrationActivity
                activity.showStatus(error)
            }
            1 -> {
                val holder = target as ActivityHolder
                (holder.activity as ComicDetailActivity).setLoading(false)
                val activity: Activity = holder.activity as ComicDetailActivity
                if (!activity.isFinishing) com.bumptech.glide.e_2.y(activity, error)
            }
            18 -> {
                val holder = target as ActivityHolder
                (holder.activity as SearchActivityLegacy).setLoading(false)
                (holder.activity as SearchActivityLegacy).showError(error)
            }
            else -> {
                val presenter = target as LiveStreamPresenter
                (presenter.view as LiveStreamView).onLoadingChanged(false)
                (presenter.view as LiveStreamView).onError(error)
            }
        }
    }

    /**
     * Handles a posted comment. A reply, which is marked by childComment, is added to the
     * top-level comment whose id equals parentComment's, and only that row is refreshed. A new
     * top-level comment is inserted at index 0. Either way the total is incremented once, the
     * reply state and input are cleared, and the list scrolls to the affected row.
     */
    override fun onResult(comment: Any?) {
        val newComment = comment as Comment
        val holder = target as ActivityHolder
        (holder.activity as CommentsActivity).showSending(false)
        val activity = holder.activity as CommentsActivity
        if (!activity.isFinishing) {
            KeyboardUtils.hideKeyboard(activity)

            val comments = activity.response.comments
            activity.emptyText.visibility = android.view.View.GONE
            activity.recyclerView.visibility = android.view.View.VISIBLE

            // Stays 0 for a top-level comment. It also stays 0 for a reply whose parent is no
            // longer in the list, in which case the reply is not added, the total is not changed
            // and the scroll goes to the top.
            var position = 0
            if (activity.childComment != null) {
                var parent: Comment? = null
                // A linear search by id in which the first match wins.
                for (item in comments) {
                    if (item.id == activity.parentComment!!.id) {
                        parent = item
                        break
                    }
                }

                if (parent != null) {
                    position = comments.indexOf(parent)
                    parent.addReply(newComment)
                    activity.response.incrementTotalComments()
                    activity.adapter.notifyItemChanged(position)
                }
            } else {
                comments.add(0, newComment)
                activity.response.incrementTotalComments()
                activity.adapter.notifyItemInserted(0)
            }

            // Both reply fields are cleared before updateReplyPadding runs, so the padding is
            // computed with no reply selected.
            activity.parentComment = null
            activity.childComment = null
            // Marks the screen's result as OK, so whoever started it sees that a comment was added
            // once it closes.
            activity.setResult(Activity.RESULT_OK)
            activity.updateReplyPadding()

            activity.commentInput.setText("")
            // Passes the total after the increment above.
            activity.updateCount(activity.response.totalComments)

            activity.replyBar.visibility = android.view.View.GONE
            activity.recyclerView.scrollToPosition(position)
        }
    }

    /**
     * Only kinds 9 and 18 react here, and any other kind ignores the error. Kind 9 reports through
     * showMessage, where onFailure uses showStatus.
     */
    override fun onError(error: String?) {
        when (kind) {
            9 -> {
                val holder = target as ActivityHolder
                (holder.activity as EventRegistrationActivity).setLoading(false)
                val activity = holder.activity as EventRegistrationActivity
                activity.showMessage(error)
            }
            18 -> {
                val holder = target as ActivityHolder
                (holder.activity as SearchActivityLegacy).setLoading(false)
                (holder.activity as SearchActivityLegacy).showError(error)
            }
        }
    }

    /**
     * Stops the sending state and, unless the activity is finishing, shows the message, or a
     * string resource when the message is null.
     */
    override fun onResultError(message: String?) {
        val holder = target as ActivityHolder
        (holder.activity as CommentsActivity).showSending(false)
        val activity = holder.activity as CommentsActivity
        if (!activity.isFinishing) {
            com.bumptech.glide.e_2.O(activity, message ?: activity.getString(2131951880))
        }
    }

    /**
     * Here target is a Photo. A photo_share analytics event is logged with the photo id and the
     * share medium, which may be null.
     */
    override fun onText(shareMedium: String?) {
        val photoId = (target as Photo).id
        val bundle = X1_2.d("photo_id" to photoId, "share_medium" to shareMedium)
        val analytics = com.bumptech.glide.c_2.a
        analytics.logEvent("photo_share", bundle)
    }

    /**
     * Runs when an album is picked. The album drawer is closed through the screen's data binding,
     * and then the grid is refilled; requestCode is not read.
     */
    override fun onPicked(requestCode: Int, data: Any?) {
        val group = data as MediaGroup
        val activity = target as TedImagePickerActivity
        // The binding is looked up on the first child of the content frame, where the layout root
        // sits, and the !! throws if that view has no binding.
        val root = activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)
        DataBindingUtil.getBinding<ActivityTedImagePickerBinding>(root)!!.setIsAlbumOpened(false)
        // The served picker keeps its grid's adapter private, with no public member to fill it: it
        // is reached by reflection and given the album's media.
        val grid = TedImagePickerActivity::class.java.getDeclaredField("mediaAdapter")
            .apply { isAccessible = true }.get(activity) as MediaAdapter
        // Each album item becomes a Media whose uri is its kind's collection uri with the row id
        // appended; for example, id 57 gives that collection uri followed by /57.
        grid.replaceAll(group.contents().map { Media(it.albumName, ContentUris.withAppendedId(it.kind.uri, it.id), it.dateAddedSecond) })
    }

    /**
     * Starts a camera app that writes into a newly created file and routes its result to
     * CameraResultHandler. The builder stored in the intent decides between image and video, and
     * ordinal 2 also maps to image. NameNotFoundException is thrown when no app resolves the
     * capture action.
     */
    override fun launchCamera() {
        val activity = target as TedImagePickerActivity
        val cb = activity.intent.getParcelableExtra<TedImagePickerBaseBuilder<*>>("EXTRA_BUILDER")!!
        val fileConfig = when (cb.mediaType.ordinal) {
            0 -> CameraMedia.IMAGE
            1 -> CameraMedia.VIDEO
            2 -> CameraMedia.IMAGE
            else -> throw NoWhenBranchMatchedException()
        }

        val builder = cb
        val cameraIntent = Intent(fileConfig.action)
        if (cameraIntent.resolveActivity(activity.packageManager) == null) {
            throw PackageManager.NameNotFoundException("Can not start Camera")
        }

        // The name is the CameraMedia constant's string form, an underscore, and a 14-digit
        // yyyyMMddHHmmss stamp in the default locale.
        val timeStamp = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "${fileConfig}_${timeStamp}"

        // From Q on, the file is created as a MediaStore row under a relative path. Older versions
        // write a temp file in public external storage and share it through FileProvider.
        val uriPair = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // When savedDirectoryName is set, it is nested inside the media type's directory.
            val relative =
                if (builder.savedDirectoryName != null) "${fileConfig.directory}/${builder.savedDirectoryName}"
                else fileConfig.directory

            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, "$imageFileName${fileConfig.fileSuffix}")
                put(MediaStore.MediaColumns.MIME_TYPE, fileConfig.mimeType)
                put(MediaStore.MediaColumns.RELATIVE_PATH, relative)
            }

            // Inserting the row yields the content uri the camera writes to, and the !! throws if
            // insert returns null.
            val mediaUri = activity.contentResolver.insert(fileConfig.contentUri, values)!!
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mediaUri)

            Pair(cameraIntent, mediaUri)
        } else {
            // On this path savedDirectoryName replaces the media directory instead of nesting
            // under it.
            val storageDir = Environment.getExternalStoragePublicDirectory(
                builder.savedDirectoryName ?: fileConfig.directory
            )
            // Creates only the last path level, so createTempFile has a directory to write into.
            if (!storageDir.exists()) storageDir.mkdir()
            // createTempFile adds a unique part between the name and the suffix.
            val imagePath = File.createTempFile(imageFileName, fileConfig.fileSuffix, storageDir)
            val uri = FileProvider.getUriForFile(
                activity, activity.applicationContext.packageName + ".provider", imagePath
            )

            // Each activity that can handle the intent gets read and write access to the uri,
            // since the camera app writes into a file this app shares.
            for (resolvedIntentInfo in activity.packageManager
                .queryIntentActivities(cameraIntent, PackageManager.MATCH_DEFAULT_ONLY)) {
                activity.grantUriPermission(
                    resolvedIntentInfo.activityInfo.packageName,
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
            }

            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            // The camera gets the FileProvider uri, while the result handler gets a file uri for
            // the same file.
            Pair(cameraIntent, Uri.fromFile(imagePath))
        }

        val intent = uriPair.first
        val uri = uriPair.second

        // The intent is launched for a result, which CameraResultHandler receives together with
        // the saved uri. Errors go to RxJava's ON_ERROR_MISSING consumer.
        val request = ResultRequest(activity).request(intent)
        val handler = CameraResultHandler(activity, uri)

        request.subscribe(ResultObserver(handler, Functions.ON_ERROR_MISSING))
    }

    /**
     * Intermediate result points are ignored.
     */
    override fun onResultPoints(resultPoints: List<*>) {
    }

    /**
     * Kind 5 handles a decode on the QR scanner screen, and every other kind hands the result to a
     * capture controller.
     */
    override fun onScanResult(result: ScanResult) {
        when (kind) {
            5 -> {
                val decoded = result.decoded
                val activity = target as QrScannerActivity
                // A scan that arrives while the previous one is still processing is dropped.
                if ((activity.viewModel.currentState as QrScannerState).status is Processing) return

                val qr = decoded.text
                // With autoProcess the text is handled on this screen. Otherwise it is returned to
                // the caller under qr-scanner-content and the screen closes.
                if (activity.autoProcess) {
                    val viewModel = activity.viewModel
                    // The state is set before a task is launched, and the !! throws if the decode
                    // produced no text.
                    viewModel.setState(StateUpdate(qr!!, 1))
                    // Text counts as JSON when it parses as an object or, failing that, as an
                    // array. For example, {"a":1} and [1] go to JsonScanTask, while hello goes to
                    // TextScanTask.
                    val isJson = try {
                        JSONObject(qr); true
                    } catch (e: JSONException) {
                        try {
                            JSONArray(qr); true
                        } catch (e1: JSONException) {
                            false
                        }
                    }
                    if (isJson) KeyboardUtils.launch(viewModel.viewModelScope, JsonScanTask(viewModel, qr, null))
                    else KeyboardUtils.launch(viewModel.viewModelScope, TextScanTask(viewModel, qr, null))
                } else {
                    val resultIntent = Intent()
                    resultIntent.putExtra("qr-scanner-content", qr)
                    activity.setResult(Activity.RESULT_OK, resultIntent)
                    activity.finish()
                }
            }
            else -> {
                val controller = target as CaptureController
                // The barcode view is paused before the feedback plays and before the result is
                // posted.
                controller.scannerView.barcodeView.pause()
                val feedback = controller.feedback
                // Checking enabled and calling play happen under the feedback object's monitor, so
                // they form one step.
                synchronized(feedback) {
                    if (feedback.enabled) {
                        feedback.play()
                    }
                }
                // The task runs later on the controller's handler and carries this dispatcher and
                // the result.
                controller.handler.post(ScanResultTask(this, result, 11, false))
            }
        }
    }

    /**
     * Kind 2 path, where target is the ContentInfo builder made by the ClipData constructor. The
     * setters below affect only the objects built after they are called.
     */
    override fun buildContent(): ContentPayload =
        ContentPayload(PlatformContentInfo((target as ContentInfo.Builder).build()))

    /**
     * This setter and the two after it forward to ContentInfoHelper on the same builder.
     */
    override fun setLinkUri(uri: Uri?) {
        ContentInfoHelper.setLinkUri(target as ContentInfo.Builder, uri)
    }

    override fun setFlags(flags: Int) {
        ContentInfoHelper.setFlags(target as ContentInfo.Builder, flags)
    }

    override fun setExtras(extras: Bundle?) {
        ContentInfoHelper.setExtras(target as ContentInfo.Builder, extras)
    }

    /**
     * The text is refreshed only when updateTypeface reports that the typeface was applied.
     */
    override fun applyTypeface(typeface: Typeface?) {
        val helper = target as TypefaceTextHelper
        if (helper.updateTypeface(typeface)) {
            helper.refresh(false)
        }
    }

    /**
     * Kind 13 callback for the install-referrer connection. Type 0 reads the referrer and stores
     * it when StringChecks.includes finds fb or facebook in it, and types 0 and 2 then set
     * is_referrer_updated. Other types change nothing. CrashGuard can skip this instance entirely,
     * and any Throwable is reported to it instead of propagating.
     */
    fun fetchInstallReferrer(type: Int) {
        if (CrashGuard.isIgnored(this)) return
        try {
            when (type) {
                0 -> {
                    val response: ReferrerDetails = try {
                        (target as ReferrerClient).installReferrer
                    } catch (e: RemoteException) {
                        // A RemoteException ends the call without setting is_referrer_updated.
                        return
                    }
                    val referrer = response.installReferrer
                    if (referrer != null && (StringChecks.includes(referrer, "fb", false)
                            || StringChecks.includes(referrer, "facebook", false))
                    ) {
                        val context = SdkState.getApplicationContext()
                        // Mode 0 is Context.MODE_PRIVATE.
                        context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                            .edit()
                            .putString("install_referrer", referrer)
                            .apply()
                    }
                    val context = SdkState.getApplicationContext()
                    context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                        .edit()
                        .putBoolean("is_referrer_updated", true)
                        .apply()
                }

                2 -> {
                    val context = SdkState.getApplicationContext()
                    context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                        .edit()
                        .putBoolean("is_referrer_updated", true)
                        .apply()
                }
            }
        } catch (th: Throwable) {
            CrashGuard.reportCrash(th, this)
        }
    }

    /**
     * Here target must be a JSONObject. A JSONException from put becomes an unchecked
     * RuntimeException naming the key and value.
     */
    fun putJsonInt(i: Int, str: String) {
        try {
            (target as JSONObject).put(str, i)
        } catch (e: JSONException) {
            throw RuntimeException("Illegal JSON value $str: $i")
        }
    }

    /**
     * Copies string-keyed entries into the target map. Boxed scalars, strings, object arrays and
     * nulls are kept as they are, while primitive arrays are boxed into object arrays, so
     * intArrayOf(1, 2) becomes an Array<Int> of 1 and 2. Any other type throws
     * IllegalArgumentException after the earlier entries have already been copied, and a
     * non-string key fails its cast.
     */
    fun copyBundleMap(hashMap: HashMap<*, *>) {
        for ((key, value) in hashMap.entries) {
            key as String
            @Suppress("UNCHECKED_CAST")
            val targetMap = target as HashMap<String, Any?>
            if (value == null) {
                targetMap[key] = null
                continue
            }
            val clazz: Class<*> = value.javaClass
            if (clazz == Boolean::class.javaObjectType
                || clazz == Byte::class.javaObjectType
                || clazz == Int::class.javaObjectType
                || clazz == Long::class.javaObjectType
                || clazz == Float::class.javaObjectType
                || clazz == Double::class.javaObjectType
                || clazz == String::class.java
                || clazz == Array<Boolean>::class.java
                || clazz == Array<Byte>::class.java
                || clazz == Array<Int>::class.java
                || clazz == Array<Long>::class.java
                || clazz == Array<Float>::class.java
                || clazz == Array<Double>::class.java
                || clazz == Array<String>::class.java
            ) {
                targetMap[key] = value
                continue
            }
            if (clazz == BooleanArray::class.java) {
                val z = value as BooleanArray
                targetMap[key] = Array(z.size) { z[it] }
                continue
            }
            if (clazz == ByteArray::class.java) {
                val z = value as ByteArray
                targetMap[key] = Array(z.size) { z[it] }
                continue
            }
            if (clazz == IntArray::class.java) {
                val z = value as IntArray
                targetMap[key] = Array(z.size) { z[it] }
                continue
            }
            if (clazz == LongArray::class.java) {
                val z = value as LongArray
                targetMap[key] = Array(z.size) { z[it] }
                continue
            }
            if (clazz == FloatArray::class.java) {
                val z = value as FloatArray
                targetMap[key] = Array(z.size) { z[it] }
                continue
            }
            if (clazz == DoubleArray::class.java) {
                val z = value as DoubleArray
                targetMap[key] = Array(z.size) { z[it] }
            } else {
                throw IllegalArgumentException("Key $key" + "has invalid type $clazz")
            }
        }
    }

    /**
     * Used directly by callers and by the delegating constructors below.
     */
    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kinds 23, 25, 26 and 29 build their own target: an InstanceFactory instance, a counter
     * starting at 0, an empty map, or a main-looper Handler whose messages are asynchronous. Every
     * other kind leaves target null.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            23 -> target = InstanceFactory.create()
            25 -> target = AtomicInteger(0)
            26 -> target = HashMap<Any, Any?>()
            29 -> {
                val looper = Looper.getMainLooper()
                // From API 28 the compat helper creates the asynchronous handler directly.
                this.target = if (Build.VERSION.SDK_INT >= 28) {
                    HandlerCompat.createAsync(looper)
                } else {
                    // Before API 28 the async Handler constructor is only reachable through reflection.
                    try {
                        val constructor = Handler::class.java.getDeclaredConstructor(
                            Looper::class.java,
                            Handler.Callback::class.java,
                            Boolean::class.javaPrimitiveType
                        )
                        constructor.newInstance(looper, null, java.lang.Boolean.TRUE)
                    } catch (e: IllegalAccessException) {
                        android.util.Log.w(
                            "HandlerCompat",
                            "Unable to invoke Handler(Looper, Callback, boolean) constructor",
                            e
                        )
                        // Each of the three lookup failures falls back to a plain handler on the
                        // same looper, which does not mark its messages as asynchronous.
                        Handler(looper)
                    } catch (e: InstantiationException) {
                        android.util.Log.w(
                            "HandlerCompat",
                            "Unable to invoke Handler(Looper, Callback, boolean) constructor",
                            e
                        )
                        Handler(looper)
                    } catch (e: NoSuchMethodException) {
                        android.util.Log.w(
                            "HandlerCompat",
                            "Unable to invoke Handler(Looper, Callback, boolean) constructor",
                            e
                        )
                        Handler(looper)
                    } catch (e: InvocationTargetException) {
                        // An exception thrown inside the constructor itself is rethrown unwrapped
                        // when it is unchecked, and is otherwise wrapped in a RuntimeException.
                        val cause = e.cause
                        if (cause is RuntimeException) throw cause
                        if (cause is Error) throw cause
                        throw RuntimeException(cause)
                    }
                }
            }
            else -> target = null
        }
    }

    /**
     * Kind 2, whose target is a ContentInfo builder created from the clip and flags and read by
     * buildContent and the setters.
     */
    constructor(data: ClipData, flags: Int) : this(2, ContentInfoHelper.createBuilder(data, flags))

    /**
     * For example, an offset of -12 gives 0 and an offset of 40 gives 40.
     */
    fun getHiddenDistance(): Int {
        val behavior = target as SideSheetBehavior<*>
        // The sheet's expanded offset, clamped at zero.
        return max(0, behavior.expandedOffset)
    }

    /**
     * Sets only kind, so target stays null and flag is not read.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 17 wraps a read-only shallow copy of the store's values, so later changes to the store
     * do not show through.
     */
    constructor(store: ValueStore) : this(17, Collections.unmodifiableMap(HashMap(store.values)))

    /**
     * Kind 15 builds a JSON object of player parameters: integer flags such as enablejsapi 1 and
     * iv_load_policy 3, and an origin made of the https scheme and the app's package name.
     */
    constructor(context: Context) : this(15, JSONObject()) {
        putJsonInt(0, "autoplay")
        putJsonInt(0, "mute")
        putJsonInt(0, "controls")
        putJsonInt(1, "enablejsapi")
        putJsonInt(0, "fs")

        val str = "https://" + context.packageName
        try {
            (target as JSONObject).put("origin", str)
        } catch (e: JSONException) {
            throw RuntimeException("Illegal JSON value origin: $str")
        }

        putJsonInt(0, "rel")
        putJsonInt(3, "iv_load_policy")
        putJsonInt(0, "cc_load_policy")
    }

    /**
     * Kind 13 keeps the referrer client as target for fetchInstallReferrer to read. The handler is
     * not stored.
     */
    constructor(client: ReferrerClient, handler: ReferrerHandler) : this(13, client)

    companion object {
        // Kind 4 wraps an accessibility CollectionInfo with the given row and column counts and
        // selection mode, marked as not hierarchical.
        @JvmStatic
        fun collectionInfo(rowCount: Int, columnCount: Int, selectionMode: Int): CallbackDispatcher {
            return CallbackDispatcher(
                4,
                AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode)
            )
        }
    }
}
