/*
 * Routes many unrelated callbacks through one class. Each instance holds a kind code and a target
 * object, and every callback casts target to the type it needs. The request callbacks onSuccess,
 * onFailure and onMessage pick a screen by kind: 4 is the ticket transaction result, 8 the ticket
 * order summary, 25 the leaderboard, 28 mission detail, and any other kind the mission list. Each
 * remaining method serves one target type, such as profile-install results, swipe dismissal,
 * window insets, event logging, ID3 reading, settings parsing, billing queries or task completion.
 * A call whose method does not match the target the handler was built with fails its cast.
 */
package app.dispatch3

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.work.impl.WorkDatabase_Impl
import accessibility.ViewCommand
import app.audio.AudioErrorTask
import app.audio.AudioRenderer
import app.billing.BillingTaskHandler
import app.billing.MultiCallback
import billingcore.BillingEvents
import billingcore.BillingResults
import g2.a_2
import app.billing.client.PurchaseListener
import app.callback.CommentCallback
import app.callback.DataCallback
import app.click.ChapterReadPresenter
import config.AppConfig
import config.ConnectivityChecker
import app.coroutines.ContinuationHandle
import app.context.AppContextHolder
import app.core.TimeoutTask
import app.defaults.DefaultHolder
import app.encoder.GifEncoder
import com.facebook.appevents.InternalAppEventsLogger as EventLogger
import com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate as FrameFilter
import com.google.android.exoplayer2.extractor.ExtractorInput as PeekableInput
import app.flags.FlagBuilder
import app.handlers.SwitchingCallback
import app.id3.Id3TagDecoder
import app.inject.EventListener
import app.listener.ChangeListener
import app.listing.ContentAdapter
import com.google.android.exoplayer2.metadata.Metadata as Id3Metadata
import settings.AppPreferences
import app.profile.PackageNameProvider
import okhttp3.Route
import com.android.billingclient.api.BillingResult as PurchaseResult
import app.quest.missions.MissionListFragment
import app.screen.ReadyListener
import androidx.fragment.app.Fragment as ScreenFragment
import app.session.TickListener
import app.settings.AppSettings
import app.settings.SettingsTransform
import app.settings.defaults.DefaultSettingsTransform
import tasks.TaskResult as Result
import tasks.CompleteListener as ResultCallback
import app.timing.TimerConfig
import com.google.android.exoplayer2.util.ParsableByteArray as ByteReader
import app.util.Logger
import app.view.ViewSupport
import androidx.core.view.OnApplyWindowInsetsListener as WindowInsetsListener
import androidx.core.view.WindowInsetsCompat as WindowInsetsWrapper
import app.worker.ActionTask
import com.google.android.gms.internal.measurement.X1_2
import com.google.android.gms.internal.play_billing.z_2
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.behavior.SwipeDismissBehavior
import dbl.play.R
import dbl.play.model.APIResponse
import dbl.play.model.UploadCompleteEvent
import dbl.play.model.auth.AuthRepositoryLegacy
import dbl.play.model.auth.GoogleAuth
import dbl.play.model.ticket.TicketTransaction
import dbl.play.service.billing.BillingWorker
import dbl.play.ui.auth.login.LoginActivity
import dbl.play.ui.quest.mission.detail.MissionDetailActivity
import dbl.play.ui.ticket.order.payment.TicketPaymentActivity
import dbl.play.ui.ticket.order.result.TicketTransactionResultActivity
import dbl.play.ui.ticket.order.summary.TicketOrderSummaryActivity
import java.io.EOFException
import java.io.IOException
import java.io.Serializable
import java.util.Locale
import java.util.Objects
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject
import ui.quest.leaderboard.LeaderboardFragment
import ui.quest.leaderboard.LeaderboardPresenter
import work.AppUtils

/**
 * kind is fixed at construction and only selects branches in the methods that switch on it. target
 * is mutable and is cast afresh by every callback.
 */
class SwitchingHandler(@JvmField val kind: Int, @JvmField var target: Any?) : TickListener, ReadyListener, WindowInsetsListener, DataCallback, ViewCommand, ChangeListener, ResultCallback, EventListener, PurchaseListener, CommentCallback, PackageNameProvider, inject.ValueFactory {

    /**
     * The Boolean is ignored and target starts null, so every method that casts target to a
     * non-null type fails until target is assigned.
     */
    constructor(kind: Int, dummy: Boolean) : this(kind, null)

    /**
     * Kind 0 matches no explicit branch in the kind switches, so any request callback on this
     * handler would take the mission-list path.
     */
    constructor(workDatabase: WorkDatabase_Impl) : this(0, workDatabase) {
        // The adapter instance is not kept.
        DaoInsertionAdapter(workDatabase, 3)
    }

    /**
     * Kind 23 with an EventLogger target is the pairing event() needs; the logger receives a null
     * string.
     */
    constructor(context: Context) : this(23, EventLogger(context, null))

    constructor(context: Context, string: String?) : this(23, EventLogger(context, string))

    /**
     * Picks the target a kind needs. Kind 26 gets a 10-byte ByteReader, exactly the ID3 header
     * size that readId3Metadata peeks. Kind 27 gets the route set that removeRoute edits. Every
     * kind other than 15, 26 and 27 gets a FlagBuilder(3) for addIf.
     */
    constructor(kind: Int) : this(
        kind,
        when (kind) {
            15 -> DefaultHolder.DEFAULT
            26 -> ByteReader(10)
            27 -> LinkedHashSet<Route>()
            else -> FlagBuilder(3)
        }
    )

    // Unused no-op hooks.
    private fun getPanelState(tag: String) {}

    private fun listInfo(tag: String) {}

    private fun recordCounter(tag: String) {}

    /**
     * Each branch first clears its screen's loading indicator, then reports the message. The three
     * activity branches skip reporting once the activity is finishing; the leaderboard and mission
     * list are told unconditionally.
     */
    override fun onFailure(throwable: String?) {
        when (kind) {
            4 -> {
                val presenter = target as ChapterReadPresenter
                (presenter.view as TicketTransactionResultActivity).setRefreshing(false)
                val activity = presenter.view as TicketTransactionResultActivity
                if (!activity.isFinishing) {
                    // Kind 4 also hides the content view, so after a failed load the screen shows
                    // the error and no transaction content.
                    activity.contentView.setVisibility(View.GONE)
                    z_2.r(activity, throwable)
                }
                return
            }

            8 -> {
                // Ticket Order Summary: show error
                val presenter = target as ChapterReadPresenter
                (presenter.view as TicketOrderSummaryActivity).setRefreshing(false)
                val activity = presenter.view as TicketOrderSummaryActivity
                if (!activity.isFinishing) com.bumptech.glide.e_2.O(activity, throwable)
                return
            }

            25 -> {
                val leaderboardPresenter = target as LeaderboardPresenter
                (leaderboardPresenter.view as LeaderboardFragment).setRefreshing(false)
                (leaderboardPresenter.view as LeaderboardFragment).onError(throwable)
                return
            }

            28 -> {
                // Mission Detail: upload failed
                val presenter = target as ChapterReadPresenter
                (presenter.view as MissionDetailActivity).showUploadProgress(false)
                val activity = presenter.view as MissionDetailActivity
                if (!activity.isFinishing) {
                    com.bumptech.glide.e_2.y(activity, throwable)
                }
                return
            }

            else -> {
                // Mission List: show error
                val presenter = target as ChapterReadPresenter
                (presenter.view as MissionListFragment).setRefreshing(false)
                val fragment = presenter.view as MissionListFragment
                fragment.onError(throwable)
                return
            }
        }
    }

    /** A failed request, as a repository reports it, is onFailure's. */
    override fun onError(message: String?) = onFailure(message)

    /** An empty list, as the quest repository reports it, is the message onMessage shows. */
    override fun onEmpty(message: String?) = onMessage(message)

    override fun onReady() {
        // Nothing to do here.
    }

    /**
     * Requires a handler whose target is a FlagBuilder, as the Int constructor gives most kinds;
     * flag is added only when condition is true.
     */
    fun addIf(flag: Int, condition: Boolean) {
        val builder = target as FlagBuilder
        if (condition) {
            builder.add(flag)
        }
    }

    /**
     * Mirrors onFailure's kind switch. Each branch casts obj to the payload its screen's request
     * returns, and every branch except the leaderboard ends the refresh before binding.
     */
    override fun onSuccess(obj: Any?) {
        when (kind) {
            4 -> {
                val transaction = obj as TicketTransaction?
                val presenter = target as ChapterReadPresenter
                (presenter.view as TicketTransactionResultActivity).setRefreshing(false)
                val activity = presenter.view as TicketTransactionResultActivity
                if (!activity.isFinishing) {
                    activity.showTransaction(transaction)
                }
                return
            }

            8 -> {
                val transaction = obj as TicketTransaction?
                val presenter = target as ChapterReadPresenter
                (presenter.view as TicketOrderSummaryActivity).setRefreshing(false)
                val activity = presenter.view as TicketOrderSummaryActivity
                if (!activity.isFinishing) {
                    activity.bindTransaction(transaction)
                }
                return
            }

            25 -> {
                val list = obj as MutableList<String?>?
                val leaderboardPresenter = target as LeaderboardPresenter
                val leaderboardFragment = leaderboardPresenter.view as LeaderboardFragment
                // The adapter is built only while the fragment is attached, since requireContext
                // throws otherwise. A null list throws at list!!.
                if (leaderboardFragment.isAdded) {
                    val arrayAdapter = ArrayAdapter(
                        leaderboardFragment.requireContext(),
                        R.layout.item_leaderboard_position,
                        list!!
                    )
                    arrayAdapter.setDropDownViewResource(R.layout.item_leaderboard_span)
                    leaderboardFragment.positionFiltersSpinner.adapter = arrayAdapter
                }
                // Counts finished loads on the presenter, and refreshing stops only from the third
                // on: loadedPages 0 → 1 and 1 → 2 keep the indicator, 2 → 3 stops it. Nothing in
                // this class resets the count.
                val loaded = leaderboardPresenter.loadedPages + 1
                leaderboardPresenter.loadedPages = loaded
                if (loaded >= 3) {
                    (leaderboardPresenter.view as LeaderboardFragment).setRefreshing(false)
                }
                return
            }

            28 -> {
                val response = obj as APIResponse<*>?
                val presenter = target as ChapterReadPresenter
                (presenter.view as MissionDetailActivity).showUploadProgress(false)
                val mission = presenter.view as MissionDetailActivity
                if (!mission.isFinishing) {
                    mission.onUploadCompletedEvent(UploadCompleteEvent.instance())
                }
                return
            }

            else -> {
                val list = obj as MutableList<String?>?
                val presenter = target as ChapterReadPresenter
                (presenter.view as MissionListFragment).setRefreshing(false)
                val fragment = presenter.view as MissionListFragment
                if (fragment.isAdded && list != null) {
                    // Page 1, or no adapter yet, replaces missions and builds a fresh
                    // ContentAdapter. Later pages append and refresh the existing adapter, so page
                    // 1 with 10 items and then page 2 with 10 items leaves 20 items in one
                    // adapter.
                    if (fragment.page == 1 || fragment.adapter == null) {
                        fragment.missions = list
                        val adapter = ContentAdapter(list, 1, fragment)
                        fragment.adapter = adapter
                        // Must run before setAdapter, because RecyclerView refuses to change
                        // stable-id mode once the adapter has registered observers.
                        adapter.setHasStableIds(true)
                        fragment.recyclerView.setAdapter(adapter)
                    } else {
                        fragment.missions.addAll(list)
                        // The adapter is non-null here because the first branch already handled
                        // the null case.
                        fragment.adapter!!.notifyDataSetChanged()
                    }
                }
                return
            }
        }
    }

    /**
     * Locks on this handler, so concurrent removals through this method do not overlap on the
     * LinkedHashSet target from kind 27. Changes made to the set elsewhere are not covered by this
     * lock.
     */
    @Synchronized
    fun removeRoute(route: Route) {
        (target as LinkedHashSet<Route>).remove(route)
    }

    /**
     * Accessibility dismiss action. When the behavior allows it, the view slides one full width
     * off screen, fades to alpha 0 and the dismiss listener is told, and the method returns true.
     * Otherwise it returns false and leaves the view alone.
     */
    override fun perform(view: View): Boolean {
        val swipeDismissBehavior = target as SwipeDismissBehavior<*>
        if (swipeDismissBehavior.canSwipeDismissView(view)) {
            val viewMap = ViewSupport.viewMap
            val isRtl: Boolean = view.getLayoutDirection() == 1
            // The swipe direction is package-private in Material and has no public getter.
            val swipeDirection: Int = SwipeDismissBehavior::class.java.getDeclaredField("swipeDirection").apply { isAccessible = true }.getInt(swipeDismissBehavior)
            var xOffset: Int
            // Layout direction 1 is RTL. The offset is negative only for direction 0 in RTL or
            // direction 1 in LTR. For a 300 px LTR view, direction 1 gives -300 and direction 0
            // gives +300; in RTL, direction 0 gives -300. Any other direction always gives +300.
            if ((swipeDirection != 0 || !isRtl) && (swipeDirection != 1 || isRtl)) {
                xOffset = view.width
            } else {
                xOffset = -view.width
            }
            ViewSupport.offsetLeftAndRight(view, xOffset)
            view.setAlpha(0.0f)

            val dismissListener = swipeDismissBehavior.listener
            if (dismissListener != null) {
                dismissListener.onDismiss(view)
            }

            return true
        }
        return false
    }

    /**
     * Names the install result code and logs codes 6 to 8 as errors and the rest at debug level,
     * then stores the code on the receiver target. Codes outside the table log an empty message.
     */
    override fun onResultReceived(code: Int, payload: Serializable?) {
        val resultName: String?
        when (code) {
            1 -> resultName = "RESULT_INSTALL_SUCCESS"
            2 -> resultName = "RESULT_ALREADY_INSTALLED"
            3 -> resultName = "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> resultName = "RESULT_NOT_WRITABLE"
            5 -> resultName = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> resultName = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> resultName = "RESULT_IO_EXCEPTION"
            8 -> resultName = "RESULT_PARSE_EXCEPTION"
            10 -> resultName = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> resultName = "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> resultName = ""
        }
        if (code == 6 || code == 7 || code == 8) {
            // For these three codes payload must be a Throwable or null, or the cast fails.
            Log.e("ProfileInstaller", resultName, payload as Throwable?)
        } else {
            Log.d("ProfileInstaller", resultName)
        }
        (target as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * Sends the event through the EventLogger target only while ConnectivityChecker reports a
     * connection; otherwise this method discards the event.
     */
    fun event(eventName: String?, params: Bundle?) {
        val config = AppConfig
        if (ConnectivityChecker.isConnected()) {
            (target as EventLogger).logEvent(eventName, params)
        }
    }

    /**
     * The error is always logged, then posted to the renderer's event dispatcher through its
     * Handler. When the dispatcher has no handler, the error is only logged.
     */
    fun onAudioSinkError(e: Exception?) {
        Logger.error("MediaCodecAudioRenderer", "Audio sink error", e)
        val eventDispatcher = (target as AudioRenderer).eventDispatcher
        val handler = eventDispatcher.primary as Handler?
        if (handler != null) {
            handler.post(AudioErrorTask(eventDispatcher, e, 6))
        }
    }

    /**
     * Returns the package name of the context held by the AppContextHolder target. A null name
     * throws NullPointerException rather than being returned.
     */
    override fun get(): String {
        val packageName = ((target as AppContextHolder).context as Context).getPackageName()
        if (packageName != null) {
            return packageName
        }
        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }

    /**
     * Formats millis as hours, minutes and seconds. For example, 3723000 ms gives 1 h, 62 % 60 = 2
     * min and 3723 % 60 = 3 s, shown as "01:02:03". Hours are not wrapped, so 100 hours shows as
     * "100".
     */
    override fun onTick(millis: Long) {
        val text = String.format(
            Locale.getDefault(),
            "%02d:%02d:%02d",
            TimeUnit.MILLISECONDS.toHours(millis),
            TimeUnit.MILLISECONDS.toMinutes(millis) % TimeUnit.HOURS.toMinutes(1),
            TimeUnit.MILLISECONDS.toSeconds(millis) % TimeUnit.MINUTES.toSeconds(1)
        )
        (target as TicketPaymentActivity).countDownView.setText(
            text
        )
    }

    /**
     * Kinds 4, 8 and 28 ignore the message. The leaderboard shows it through onError and the
     * mission list through showError, each after refreshing stops.
     */
    override fun onMessage(string: String?) {
        when (kind) {
            4 -> return
            8 -> return
            25 -> {
                val leaderboardPresenter = target as LeaderboardPresenter
                (leaderboardPresenter.view as LeaderboardFragment).setRefreshing(false)
                (leaderboardPresenter.view as LeaderboardFragment).onError(string)
                return
            }

            28 -> return
            else -> {
                val presenter = target as ChapterReadPresenter
                (presenter.view as MissionListFragment).setRefreshing(false)

                (presenter.view as MissionListFragment).showError(string)
                return
            }
        }
    }

    /**
     * No confirmation dialog is opened on a payment screen that is already finishing.
     */
    override fun onStop() {
        val activity = target as TicketPaymentActivity
        if (activity.isFinishing) {
            return
        }
        AppUtils.showConfirmDialog(activity)
    }

    /**
     * Stores the insets on the layout only when it fits system windows, and null otherwise. It
     * requests a layout only when that stored value changes, then returns the insets with their
     * system window insets consumed.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsWrapper): WindowInsetsWrapper {
        val layoutListener = target as CollapsingToolbarLayout

        val viewMap = ViewSupport.viewMap
        val a: WindowInsetsWrapper? = if (layoutListener.getFitsSystemWindows()) insets else null
        // The layout's last insets are package-private in Material and have no public accessor.
        val lastInsets = CollapsingToolbarLayout::class.java.getDeclaredField("lastInsets").apply { isAccessible = true }
        // Objects.equals copes with null on either side. Turning fitsSystemWindows off clears the
        // stored insets with one relayout, and repeating identical insets causes none.
        if (!Objects.equals(lastInsets.get(layoutListener), a)) {
            lastInsets.set(layoutListener, a)
            layoutListener.requestLayout()
        }
        return insets.consumeSystemWindowInsets()
    }

    /**
     * Saves the Google access token in preferences, then, on the login activity held by the
     * MultiCallback target, marks the login as Google and shows loading. Finally it passes the
     * token to socMedLogin with a kind-19 SwitchingCallback wrapping the activity's presenter.
     */
    override fun onAuthSuccess(obj: Any?) {
        val googleAuth = obj as GoogleAuth
        AppPreferences.getInstance()
            .putString("google_access_token_key", googleAuth.accessToken)
        val callback = target as MultiCallback

        val activity = callback.target as LoginActivity
        val accessToken = googleAuth.accessToken
        Log.d("cek", "Google access token received")
        // loginType is set before socMedLogin starts, so it is already in place whenever the
        // request's callback runs.
        activity.loginType = "google"
        val presenter = activity.presenter
        (presenter.target as LoginActivity).setLoading(true)
        AuthRepositoryLegacy.socMedLogin("google", accessToken, SwitchingCallback(19, presenter))
    }

    /**
     * Only settings_version 3 uses DefaultSettingsTransform; any other version is logged and
     * handled by TimerConfig(4). A missing settings_version throws JSONException from getInt, and
     * the target must be a GifEncoder.
     */
    @Throws(JSONException::class)
    fun parseSettings(jsonObject: JSONObject): AppSettings {
        val intValue = jsonObject.getInt("settings_version")
        var transform: SettingsTransform?
        if (intValue != 3) {
            transform = TimerConfig(4)
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + intValue + ". Using default settings values."
            )
        } else {
            transform = DefaultSettingsTransform()
        }
        return transform!!.transform(
            target as GifEncoder, jsonObject
        )
    }

    /**
     * Peeks consecutive ID3 tags at the current input position and decodes only the first. It then
     * skips past all of them, so the input ends up just after the last tag. Returns null when no
     * tag starts there.
     */
    @Throws(IOException::class)
    fun readId3Metadata(
        extractorInput: PeekableInput,
        frameFilter: FrameFilter?
    ): Id3Metadata? {
        val reader = target as ByteReader
        var metadata: Id3Metadata? = null
        var peekedBytes = 0
        while (true) {
            try {
                // Running out of input before a full 10-byte header ends the scan instead of
                // throwing.
                extractorInput.peekFully(reader.data, 0, 10, false)
            } catch (ignored: EOFException) {
                break
            }
            reader.setPosition(0)
            // 0x494433 is the "ID3" tag header
            if (reader.readUnsignedInt24() != 4801587) {
                break
            }
            // Skips the two version bytes and the flags byte after the tag identifier; the four
            // bytes that follow hold the synchsafe size.
            reader.skipBytes(3)
            val readSynchSafeInt = reader.readSynchSafeInt()
            // The size excludes the 10-byte header, so a synchsafe size of 1000 gives a tagLength
            // of 1010.
            val tagLength = readSynchSafeInt + 10
            // Only the first tag is copied whole and decoded. Later tags just move the peek
            // position forward.
            if (metadata == null) {
                val tagBytes = ByteArray(tagLength)
                System.arraycopy(reader.data, 0, tagBytes, 0, 10)
                extractorInput.peekFully(tagBytes, 10, readSynchSafeInt, false)
                metadata = Id3TagDecoder(frameFilter).decode(tagLength, tagBytes)
            } else {
                extractorInput.advancePeekPosition(readSynchSafeInt)
            }
            peekedBytes += tagLength
        }
        // Peeking consumed nothing, so the peek is reset and exactly the summed tag lengths are
        // skipped. Tags of 1010 and 50 bytes skip 1060, and with no tag nothing is skipped.
        extractorInput.resetPeekPosition()
        extractorInput.skipFully(peekedBytes, false)
        return metadata
    }

    /**
     * Ends loading on the login activity held by the MultiCallback target and passes the message
     * to logoutProvider.
     */
    override fun onLoginError(throwable: String?) {
        val multiCallback = target as MultiCallback
        (multiCallback.target as LoginActivity).setLoading(false)
        (multiCallback.target as LoginActivity).logoutProvider(throwable)
    }

    /**
     * Only kind 2 appends its target, read as a possibly null fragment.
     */
    override fun toString(): String {
        when (kind) {
            2 -> return super.toString() + "{fragment=" + (target as ScreenFragment?) + "}"
            else -> return super.toString()
        }
    }

    override fun onDiagnosticCompressed() {
        Log.d(
            "ProfileInstaller",
            "DIAGNOSTIC_PROFILE_IS_COMPRESSED"
        )
    }

    /**
     * When the worker has a billing client, it queries "inapp" purchases. A client that is not
     * ready, an empty product type, or a submit returning null each sends a failure event and
     * hands the handler an empty purchase update. After that, pending transactions are
     * acknowledged if there are any, whether or not a client existed.
     */
    override fun onQueryPurchases(billingResult: PurchaseResult) {
        val billingWorker = target as BillingWorker

        val billingClient: a_2? = billingWorker.billingClient
        if (billingClient != null) {
            val billingTaskHandler = BillingTaskHandler(
                14,
                billingWorker
            )
            val prefs = "inapp"
            if (!billingClient.isReady()) {
                val serviceDisconnected = BillingResults.serviceDisconnected
                billingClient.sendResult(BillingEvents.failure(2, 9, serviceDisconnected))
                val emptyHandle = com.google.android.gms.internal.play_billing.e_2.A

                billingTaskHandler.onPurchasesUpdated(serviceDisconnected, com.google.android.gms.internal.play_billing.h_2.D)
            } else if (TextUtils.isEmpty(prefs)) {
                com.google.android.gms.internal.play_billing.o_2.e(
                    "BillingClient",
                    "Please provide a valid product type."
                )
                val invalidType = BillingResults.invalidType
                billingClient.sendResult(BillingEvents.failure(50, 9, invalidType))
                val emptyHandle = com.google.android.gms.internal.play_billing.e_2.A
                billingTaskHandler.onPurchasesUpdated(invalidType, com.google.android.gms.internal.play_billing.h_2.D)
            } else if (billingClient.submit(
                    ActionTask(2, billingClient, billingTaskHandler),
                    30000L,
                    TimeoutTask(
                        2,
                        billingClient,
                        billingTaskHandler
                    ),
                    billingClient.getHandler()
                ) == null
            ) {
                // A null from submit is reported as a failure carrying the client's default
                // result. The submitted task runs with a 30000 ms limit and a TimeoutTask posted
                // on the client's handler.
                val defaultResult = billingClient.getDefaultResult()
                billingClient.sendResult(BillingEvents.failure(25, 9, defaultResult))
                val emptyHandle = com.google.android.gms.internal.play_billing.e_2.A

                billingTaskHandler.onPurchasesUpdated(defaultResult, com.google.android.gms.internal.play_billing.h_2.D)
            }
        }
        val list = billingWorker.pendingTransactions
        // Returns when pendingTransactions is null or empty; the inner expression maps empty to
        // null, so both cases take the same exit.
        if (list == null || (if (list.isEmpty()) null else list) == null) {
            return
        }
        billingWorker.acknowledgePendingPurchases()
    }

    /**
     * Resumes the waiting continuation from a finished task. An exception resumes it with
     * X1_2.f(exception), a cancelled task cancels it, and otherwise it resumes with the task's
     * result. The exception is checked first, so a task with an exception is never reported as
     * cancelled.
     */
    override fun onComplete(task: Result) {
        val exception: Exception? = task.getException()
        if (exception == null) {
            if (task.canceled) {
                (target as ContinuationHandle).cancel(null)
                return
            }
            (target as ContinuationHandle).resumeWith(task.getResult())
        } else {
            (target as ContinuationHandle).resumeWith(X1_2.f(exception))
        }
    }
}
