/*
 * Routes callbacks from many screens and services through one class: each constructor fixes an
 * integer mode, and target holds the object that mode works on, such as a presenter, a handler, a
 * billing client, an image loader or a content provider client. The result, error and failure
 * callbacks switch on mode, cast target to the type their branch expects and update the matching
 * activity or fragment, usually only while it is not finishing or is still added. Billing work for
 * mode 24 goes from the constructor that builds the client through querySkuDetails,
 * launchPurchaseFlow and acknowledgePurchase to endConnection. For image loading, newCacheKey
 * builds a memory cache key, getCacheValue checks a cached entry against a request, and
 * toSuccessResult wraps a hit. Every branch casts target, so a mode paired with a target of
 * another type fails with a cast exception.
 */
package app.billing

import com.facebook.FacebookSdk
import ui.quest.leaderboard.LeaderboardFragment
import ui.quest.leaderboard.LeaderboardPresenter
import app.ui.adapter.MultiViewTypeAdapter
import android.app.Activity
import android.content.ContentProviderClient
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.RemoteException
import android.text.Html
import android.text.Spannable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.TextView
import app.auth.ui.ForgotPasswordFragment
import app.binding.ClickActionListener
import app.binding.ClickHandler
import app.callback.CallbackDispatcher
import app.click.ChapterReadPresenter
import app.customerservice.ClickDispatcher
import app.listing.ContentAdapter
import app.school.SchoolListCallback
import callback.CommentCallback
import callback.DataCallback
import callback.TeamMessageCallback
import com.android.billingclient.api.Purchase
import com.bumptech.glide.a_2
import com.bumptech.glide.b_2
import com.bumptech.glide.e_2
import com.google.android.gms.internal.play_billing.o_2
import com.google.android.gms.internal.play_billing.z_2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dash.DashSource
import dash.OffsetResolver
import coil.decode.DataSource
import dbl.play.model.UserLegacy
import dbl.play.model.auth.Account
import dbl.play.model.auth.Auth
import dbl.play.model.data.DataRepository
import dbl.play.model.quest.Mission
import dbl.play.model.video.LocalVideo
import dbl.play.model.quest.MissionSubmission
import dbl.play.model.quest.MissionSubmissionStatus
import dbl.play.model.quest.MissionSubmissionType
import dbl.play.model.quest.Quest
import dbl.play.model.team.Team
import dbl.play.model.ticket.TicketTransaction
import dbl.play.service.upload.UploadService
import dbl.play.ui.auth.login.LoginActivity
import dbl.play.ui.auth.register.RegistrationActivity
import dbl.play.ui.main.MainActivity
import dbl.play.ui.profile.edit.ProfileUpdateActivity
import dbl.play.ui.quest.detail.QuestDetailActivity
import dbl.play.ui.quest.mission.detail.MissionDetailActivity
import dbl.play.ui.quest.profile.MissionProfileActivity
import dbl.play.ui.quest.profile.QuestProfileActivity
import dbl.play.ui.ticket.order.payment.TicketPaymentActivity
import dbl.play.ui.ticket.order.result.TicketTransactionResultActivity
import dbl.play.ui.ticket.order.summary.TicketOrderSummaryActivity
import dbl.play.ui.video.list.VideoActivity
import dbl.play.ui.widget.AlertView
import dbl.play.ui.widget.textView.RichTextView
import coil.decode.DecodeUtils
import display.DisplayListener
import encoding.JsonEncoder
import encoding.JsonSettings
import errors.Failures
import app.dispatch3.DateFormatUtil
import helpers.RequestService
import app.dispatch3.SwitchingHandler
import cache.CacheStrategy
import imageloader.ImageEventListener
import imageloader.ImageLoader
import imageloading.LoadingState
import imageoptions.ImageRequestOptions as LoadOptions
import coil.request.Options as ImageOptions
import coil.request.ImageRequest
import imagerequest.SuccessResult
import imageutil.ConfigUtils
import imageutil.SizeUtils
import androidx.core.view.OnApplyWindowInsetsListener as ResultListener
import androidx.core.view.WindowInsetsCompat
import keying.Keyer
import maps.MapCopies
import maps.ReadOnlyMaps
import com.google.android.exoplayer2.upstream.Loader.LoadErrorAction
import com.google.android.exoplayer2.upstream.Loader as LoadErrorHandling
import mediaload.LoadEventListener
import mediaload.MediaLoadData
import medialog.MediaLog
import memorycache.MemoryCacheKey
import memorycache.MemoryCacheStore
import memorycache.MemoryCacheValue
import memorycache.WeakCacheEntry
import messages.BaseMessage
import numbers.NumberFormats
import options.ClientOptions
import kotlin.Pair as Pair2
import prefs.AuthSessionManager
import prefs.EncryptedPreferences
import prefs.EncryptedPreferencesEditor
import params.AcknowledgeParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener as AcknowledgeCallback
import com.android.billingclient.api.PurchasesUpdatedListener as PurchaseListener
import purchasing.BillingClientImpl
import billingcore.BillingClientCore
import billingcore.BillingResults
import billingflow.SkuQueryTask
import callbacks.TaskCallback
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import purchasing.ReceiverRegistry
import purchasing.ServiceConnectionHolder
import receivers.ReceiverPair
import relays.CallbackRelay
import settings.AppPreferences
import sheets.BottomSheetHost
import sheets.InsetsCallback
import coil.size.Dimension.Pixels as PixelDimension
import coil.size.Scale
import coil.size.Size
import strings.MessageBuilder
import threads.NamedThreadFactory
import timeout.TimeoutHandler
import app.session.TickListener
import coil.transform.Transformation as ImageTransformation
import app.views.CoroutineLauncher
import weakcache.WeakMemoryCache
import kotlin.math.abs
import java.io.IOException
import java.io.StringWriter
import java.util.ConcurrentModificationException
import java.util.Locale
import java.util.Objects
import java.util.concurrent.ExecutorService
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Callback shared by many screens and components; [mode] selects the behaviour
 * each method runs and [target] holds the object it works on.
 */
class MultiCallback : DataCallback<Any?>, ResultListener,
    TeamMessageCallback<Any?>, TickListener, LoadEventListener,
    BaseMessage, CommentCallback<Any?>, DisplayListener {
    /**
     * Set once by a constructor and never changed afterwards. Each when block switches on it, and
     * a branch's cast of target only succeeds when target was built for that mode. Modes not
     * listed in a when block fall into its else branch, so an unexpected mode still runs that
     * branch's cast rather than doing nothing.
     */
    val mode: Int
    /** The target as its Java callers read it, a field named view. */
    @JvmField
    var view: Any? = null
    /**
     * Reads and writes go straight through to view, so Kotlin callers using target and Java
     * callers using view always see the same object. Its type depends on mode: for example a
     * BillingClientImpl for 24, a possibly null ContentProviderClient for 26, and an ImageLoader
     * for 3.
     */
    var target: Any?
        get() = view
        set(value) {
            view = value
        }

    /**
     * Leaves target null. Assign target before any callback runs, because every method casts it to
     * a non-null type and a null target throws at that cast.
     */
    constructor(mode: Int) {
        this.mode = mode
    }

    /**
     * Most screen callbacks use this form. Here target is the presenter, handler, layout or host
     * that the mode's branch later casts it to.
     */
    constructor(mode: Int, target: Any?) {
        this.mode = mode
        this.target = target
    }

    /** The second object a mode works on, such as the activity a purchase flow starts from. */
    var extra: Any? = null

    /**
     * Chains to the two-argument constructor first, so mode and target are set before extra.
     */
    constructor(mode: Int, target: Any?, extra: Any?) : this(mode, target) {
        this.extra = extra
    }

    /**
     * Fixes mode 17 and targets the shared preferences file named after the Facebook SDK's
     * authentication token manager. FacebookSdk must already be initialised, or
     * getApplicationContext has no context to return.
     */
    constructor() {
        mode = 17
        // The 0 passed here is Context.MODE_PRIVATE.
        val sharedPreferences: SharedPreferences = FacebookSdk.getApplicationContext()
            .getSharedPreferences("com.facebook.AuthenticationTokenManager.SharedPreferences", 0)
        target = sharedPreferences
    }

    /**
     * Builds the billing client for mode 24. The relay bundles listener with a fresh purchases
     * list, and the client is given that relay, so store updates reach listener through it. A null
     * context throws IllegalArgumentException only after the relay and options have been built,
     * and in that case no client is created.
     */
    constructor(context: Context?, listener: PurchaseListener) {
        mode = 24
        val purchases = ArrayList<Any?>()
        val relay = CallbackRelay(11, listener, purchases)
        val options = ClientOptions(13)
        if (context == null) {
            throw IllegalArgumentException("Please provide a valid Context.")
        }
        target = BillingClientImpl(options, context, relay)
    }

    /** Mode 24, telling [onPurchase] of each purchase that the store completes. */
    constructor(context: Context?, onPurchase: (Purchase) -> Unit) : this(context, PurchaseListener { result, purchases ->
        if (result.responseCode == BillingClient.BillingResponseCode.OK) purchases?.forEach(onPurchase)
    })

    /** Mode 24's billing client. */
    val client: Any?
        get() = target

    /** Mode 24: asks the store for the details of [skuIds] once connected, and hands each to [onDetails]. */
    fun querySkuDetails(skuIds: List<String>, onDetails: (SkuDetails) -> Unit) {
        // Only an OK response passes details on. Any other response code, or a null list, calls
        // onDetails zero times, so the caller receives no signal for that case. The query is
        // handed to startConnection as a SkuQueryTask, so it runs as part of connecting the client
        // held in target.
        val callback = SkuDetailsResponseListener { result, details ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) details?.forEach(onDetails)
        }
        (target as BillingClientCore).startConnection(SkuQueryTask(this, skuIds, callback, 16, false))
    }

    /** Mode 24: starts the purchase flow of [skuDetails] from [activity]. */
    fun launchPurchaseFlow(activity: Activity, skuDetails: SkuDetails) {
        // Wraps the single SkuDetails in a list and passes it to a BillingTaskHandler whose
        // TaskCallback holds this callback and the activity, so the flow takes the same route as
        // details that were just loaded.
        BillingTaskHandler(12, TaskCallback(12, this, activity)).onSkuDetailsLoaded(arrayListOf(skuDetails))
    }

    /**
     * Mode 3 targets the image loader. newCacheKey reads that loader's keyers, and getCacheValue
     * reads its memory cache.
     */
    constructor(imageLoader: ImageLoader, requestService: RequestService) {
        mode = 3
        target = imageLoader
    }

    /**
     * Core size 0 with no upper bound, idle threads ending after 60 seconds, and a
     * SynchronousQueue that stores no tasks. Each submitted task therefore reuses an idle thread
     * or starts a new one, and it never waits in a queue.
     */
    constructor(threadFactory: NamedThreadFactory) {
        mode = 23
        target = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue(), threadFactory)
    }

    /**
     * acquireUnstableContentProviderClient returns null when no provider matches uri. That is why
     * query and close both accept a null target for mode 26.
     */
    constructor(context: Context, uri: Uri) {
        mode = 26
        target = context.contentResolver.acquireUnstableContentProviderClient(uri)
    }

    // stub
    private fun onStatusUpdate(message: String?) { }
    private fun onProgressUpdate(message: String?) { }
    private fun onErrorMessage(message: String?) { }
    private fun onWarningMessage(message: String?) { }


    /**
     * Forwards to onResult, so both entry points share the same mode switch.
     */
    override fun onComplete(result: Any?) = onResult(result)

    /**
     * Forwards to onCompleteError, so both error entry points share its mode switch.
     */
    override fun onResultError(message: String?) = onCompleteError(message)

    /**
     * Modes 5 and 2 receive a TicketTransaction. Every other mode takes the forgot-password
     * branch, where result is read as a message string.
     */
    override fun onResult(result: Any?) {
        when (mode) {
            // The loading state is cleared before the finishing check, so the indicator stops even
            // when the screen is closing. After binding, the promo controls return to their
            // starting state: the input is cleared and shown, the apply button is shown, and the
            // message, clear icon and status text are hidden.
            5 -> {
                val transaction = result as TicketTransaction
                val presenter = target as ChapterReadPresenter
                (presenter.view as TicketOrderSummaryActivity).setLoading(false)
                val activity = presenter.view as TicketOrderSummaryActivity
                if (!activity.isFinishing) {
                    activity.bindTransaction(transaction)

                    // Reset promo UI
                    activity.promoMessage.visibility = View.GONE
                    activity.clearPromoIcon.visibility = View.GONE
                    activity.applyPromoButton.visibility = View.VISIBLE
                    activity.promoStatusText.visibility = View.GONE
                    activity.promoInput.setText("")
                    activity.promoInput.visibility = View.VISIBLE
                }
            }

            // Refreshing stops before the finishing check, and the transaction is shown only while
            // the activity is alive.
            2 -> {
                val transaction = result as TicketTransaction
                val presenter = target as ChapterReadPresenter
                (presenter.view as TicketTransactionResultActivity).setRefreshing(false)
                val activity = presenter.view as TicketTransactionResultActivity
                if (!activity.isFinishing) {
                    activity.showTransaction(transaction)
                }
            }

            else -> {
                // The message may be null. TextUtils.isEmpty treats null and "" alike, so both
                // cases fall back to a string resource.
                val message = result as String?
                val handler = target as SwitchingHandler
                (handler.target as ForgotPasswordFragment).showLoading(false)
                val fragment = handler.target as ForgotPasswordFragment
                // getString needs the fragment to be attached to a context, so nothing is shown or
                // dismissed once the fragment has been removed.
                if (fragment.isAdded) {
                    // Show message
                    val text = if (TextUtils.isEmpty(message)) fragment.getString(2131952496) else message
                    e_2.M(fragment.context, text)
                    // The fragment is dismissed only on this success path. The error path in
                    // onCompleteError shows the message but leaves the fragment open.
                    fragment.dismiss()
                }
            }
        }
    }

    /**
     * Each branch clears its screen's refresh or loading state where it has one and then reports
     * message. Mode 19 does not change any loading state.
     */
    override fun onError(message: String?) {
        when (mode) {
            7 -> {
                val presenter = target as ChapterReadPresenter
                (presenter.view as VideoActivity).setRefreshing(false)
                (presenter.view as VideoActivity).onError(message)
            }

            22 -> {
                val presenter = target as LeaderboardPresenter
                (presenter.view as LeaderboardFragment).setRefreshing(false)
                (presenter.view as LeaderboardFragment).onError(message)
            }

            // Mode 0's target is a PaymentScope rather than a presenter. Refreshing stops even
            // when the activity is finishing, but the message is shown only while it is alive.
            0 -> {
                val scope = target as PaymentScope
                scope.paymentActivity.setRefreshing(false)
                val activity: Activity = scope.paymentActivity
                if (!activity.isFinishing) {
                    z_2.r(activity, message)
                }
            }

            // Only shows the message, and only while the quest detail activity is not finishing.
            19 -> {
                val presenter = target as ChapterReadPresenter
                val activity: Activity = presenter.view as QuestDetailActivity
                if (!activity.isFinishing) {
                    e_2.y(activity, message)
                }
            }

            // Clears the loading state and shows the message on the registration activity, without
            // a finishing check.
            21 -> {
                val handler = target as SwitchingHandler
                (handler.target as RegistrationActivity).setLoadingState(false)
                e_2.y(handler.target as RegistrationActivity, message)
            }

            // The refresh change is posted to swipeRefresh, so it runs later on that view's
            // message queue rather than inline. The message is then shown only while the activity
            // is alive.
            25 -> {
                val presenter = target as ChapterReadPresenter
                val activity = presenter.view as MissionDetailActivity
                activity.swipeRefresh.post(RefreshRunnable(activity, false, 11))
                val detailActivity: Activity = presenter.view as MissionDetailActivity
                if (!detailActivity.isFinishing) {
                    e_2.y(detailActivity, message)
                }
            }

            // Follows the same order as mode 25, using the profile activity and its own
            // RefreshRunnable.
            28 -> {
                val presenter = target as ChapterReadPresenter
                val activity = presenter.view as MissionProfileActivity
                activity.swipeRefresh.post(RefreshRunnable(activity, false, 13))
                val profileActivity: Activity = presenter.view as MissionProfileActivity
                if (!profileActivity.isFinishing) {
                    e_2.y(profileActivity, message)
                }
            }

            else -> {
                // Every mode not listed above lands here and must have a presenter whose view is a
                // QuestProfileActivity.
                val presenter = target as ChapterReadPresenter
                (presenter.view as QuestProfileActivity).setRefreshing(false)
                (presenter.view as QuestProfileActivity).onError(message)
            }
        }
    }

    /**
     * Used by mode 26. Returns null when no provider client was acquired, or when the provider
     * throws RemoteException, which is logged and not rethrown. The selection is fixed to "query =
     * ?", so selectionArgs supplies the value for that single placeholder. The trailing nulls are
     * the sort order and the cancellation signal.
     */
    fun query(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor? {
        val client = target as ContentProviderClient?
        return if (client == null) {
            null
        } else {
            try {
                client.query(uri, projection, "query = ?", selectionArgs, null, null)
            } catch (e: RemoteException) {
                Log.w("FontsProvider", "Unable to query the content provider", e)
                null
            }
        }
    }

    /**
     * Delivers each mode's loaded data to its screen. Most branches stop the refresh indicator
     * first and then bind only while the activity is not finishing.
     */
    override fun onSuccess(result: Any?) {
        when (mode) {
            // The spinner is filled only while the fragment is attached, but the page is counted
            // either way. Starting from 0, the counter goes 1, 2, 3, and the third success counted
            // here stops refreshing. A failure in this mode stops it at once.
            22 -> {
                val items = result as List<Any?>

                val presenter = target as LeaderboardPresenter
                val fragment = presenter.view as LeaderboardFragment

                if (fragment.isAdded) {
                    val adapter = ArrayAdapter(fragment.requireContext(), 2131558699, items)
                    adapter.setDropDownViewResource(2131558697)
                    fragment.regionFiltersSpinner.adapter = adapter
                }

                presenter.loadedPages++

                if (presenter.loadedPages >= 3) {
                    (presenter.view as LeaderboardFragment).setRefreshing(false)
                }
            }


            // The adapter is stored both as cartPresenter and as the list adapter, so the activity
            // and the list share one object. Refreshing stops before the finishing check.
            0 -> {
                val itemList = result as List<Any?>
                val scope = target as PaymentScope
                scope.paymentActivity.setRefreshing(false)
                val activity: TicketPaymentActivity = scope.paymentActivity
                if (!activity.isFinishing) {
                    val adapter = MultiViewTypeAdapter(itemList, BillingTaskHandler(0, activity), 6)
                    activity.cartPresenter = adapter
                    activity.itemsList.adapter = adapter
                }
            }

            // A null list leaves the screen unchanged. The first page creates the adapter around
            // the received list. Later pages are appended into activity.videos, the same list
            // object passed to ContentAdapter, so that first list must be mutable for addAll to
            // succeed.
            7 -> {
                val videos = result as List<LocalVideo>?
                val presenter = target as ChapterReadPresenter
                (presenter.view as VideoActivity).setRefreshing(false)
                val activity = presenter.view as VideoActivity
                if (!activity.isFinishing && videos != null) {
                    if (activity.adapter == null) {
                        activity.videos = videos
                        val adapter = ContentAdapter(videos, activity, 0)
                        activity.adapter = adapter
                        activity.recyclerView.adapter = adapter
                    } else {
                        (activity.videos as MutableList<LocalVideo>).addAll(videos)
                        activity.adapter.notifyDataSetChanged()
                    }
                }
            }

            // The quest is stored on the activity before binding, so the activity holds the same
            // object it displays.
            19 -> {
                val quest = result as Quest
                val activity = (target as ChapterReadPresenter).view as QuestDetailActivity
                if (!activity.isFinishing) {
                    activity.quest = quest
                    activity.bindQuest(quest)
                }
            }

            // Saves the account, then stores an encoded logged-in flag through the encrypted
            // editor. Both the key and the value are encoded, so any reader has to encode
            // "logged_in_key" the same way to find it. The pending editor is applied and then
            // cleared from preferences before navigation starts.
            21 -> {
                val account = result as Account
                Account.getInstance().save(account)
                val sessionLock = AuthSessionManager.lock
                val preferences = AppPreferences.getInstance()
                preferences.edit()
                val editor = preferences.editor as EncryptedPreferencesEditor
                val key = EncryptedPreferences.encode("logged_in_key")
                val value = EncryptedPreferences.encode(true.toString())
                editor.editor.putString(key, value)
                val pendingEditor = preferences.editor as EncryptedPreferencesEditor?
                if (pendingEditor != null) {
                    pendingEditor.apply()
                    preferences.editor = null
                }
                val handler = target as SwitchingHandler
                (handler.target as RegistrationActivity).setLoadingState(false)
                val context: Context = handler.target as RegistrationActivity
                val intent = Intent(context, MainActivity::class.java)
                // CLEAR_TASK combined with NEW_TASK removes every activity in the task, including
                // registration, so Back does not return to the form.
                intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                context.startActivity(intent)
            }

            // Binds a mission to the detail screen: the header, title, description, an optional
            // countdown, the action button, and the submission or alert state.
            25 -> {
                val mission = result as Mission
                val presenter = target as ChapterReadPresenter
                val activity = presenter.view as MissionDetailActivity
                activity.swipeRefresh.post(RefreshRunnable(activity, false, 11))
                val detailActivity = presenter.view as MissionDetailActivity
                if (!detailActivity.isFinishing) {
                    detailActivity.mission = mission
                    val submission: MissionSubmission? = mission.submission
                    val submissionType: MissionSubmissionType = mission.submissionType
                    detailActivity.footerImage.setOnClickListener(ClickActionListener(12, detailActivity))
                    CoroutineLauncher.setAspectRatio(detailActivity.headerImage, 1.778f)
                    b_2.g(detailActivity.headerImage).l(mission.videoThumbnail)
                        .H(a_2.b()).C(detailActivity.headerImage)
                    detailActivity.titleView.text = mission.name
                    detailActivity.subtitleView.text = Html.fromHtml(mission.description)
                    // Mission types 2 and 3 count down to their end date
                    val hasCountdown = mission.type.id == 2 || mission.type.id == 3
                    detailActivity.countDownView.visibility = if (hasCountdown) View.VISIBLE else View.GONE
                    if (hasCountdown) {
                        // The remaining time is the end time minus now. For example, an end 30
                        // minutes ahead gives 1,800,000 ms. An end time already past gives a
                        // negative value, which is passed to the countdown unchanged.
                        val time = DateFormatUtil.parse(mission.endDateGmt, "yyyy-MM-dd'T'HH:mmZ").time
                        val currentTimeMillis = System.currentTimeMillis()
                        detailActivity.countDownView.setAnimationEnabled(false)
                        detailActivity.countDownView.startCountDown(
                            time - currentTimeMillis,
                            CallbackDispatcher(26, detailActivity)
                        )
                    }
                    // With no submission the button shows the action text. A submission with
                    // status 3 shows the remedial text, and any other status shows the
                    // view-submission text.
                    val actionButton: TextView = detailActivity.actionButton
                    val actionText = submissionType.getActionText(detailActivity)
                    actionButton.text = if (submission != null) {
                        if (submission.status.id == 3) submissionType.getRemedialText(detailActivity)
                        else submissionType.getViewSubmissionText(detailActivity)
                    } else {
                        actionText
                    }
                    // The remark view is visible only when a submission exists.
                    detailActivity.detailView.visibility = if (submission == null) View.GONE else View.VISIBLE
                    // The labelled block lets a submission whose status is not 3 return early,
                    // once its view-submission click handler is set. Status 3, and the case with
                    // no submission, continue to the submit setup below.
                    run submissionState@{
                        if (submission != null) {
                            val status: MissionSubmissionStatus = submission.status
                            val approved = status.id == 2
                            detailActivity.divider.visibility = if (approved) View.GONE else View.VISIBLE
                            detailActivity.badgeView.visibility = if (approved) View.VISIBLE else View.GONE
                            // Status 2 shows the points badge and hides the divider. Any other
                            // status shows the status name in its own colour and shows the divider
                            // instead.
                            if (status.id == 2) {
                                detailActivity.badgeView.setPoints(
                                    mission.points,
                                    mission.pointsLabel,
                                    mission.pointsImage
                                )
                                detailActivity.divider.visibility = View.GONE
                                detailActivity.badgeView.visibility = View.VISIBLE
                            } else {
                                detailActivity.statusView.text = status.name
                                // Color.parseColor throws IllegalArgumentException for text it
                                // cannot read, so status.color must be a hex or named colour
                                // string.
                                detailActivity.statusView.setTextColor(Color.parseColor(status.color))
                                detailActivity.divider.visibility = View.VISIBLE
                                detailActivity.badgeView.visibility = View.GONE
                            }
                            detailActivity.detailView.text = Html.fromHtml(submission.submissionRemark)
                            // Any status except 3 keeps the button enabled and opens the current
                            // submission.
                            if (status.id != 3) {
                                val currentSubmission = mission.submission
                                val currentType = mission.submissionType
                                detailActivity.actionButton.isEnabled = true
                                detailActivity.actionButton.setOnClickListener(
                                    ClickDispatcher(detailActivity, currentType, currentSubmission, 3)
                                )
                                return@submissionState
                            }
                        }
                        // The alert appears only for a user with a team when submission is not
                        // allowed. The title goes into a child view found by id, and the text goes
                        // into the alert's message view.
                        if (!detailActivity.isTeamless && !mission.isSubmitAllowed) {
                            val alertTitle = mission.alertTitle
                            val alertText = mission.alertText
                            detailActivity.alertView.visibility = View.VISIBLE
                            val alertView: AlertView = detailActivity.alertView
                            alertView.findViewById<TextView>(2131363249).text = alertTitle
                            alertView.messageView.text = alertText
                            val messageView: RichTextView = detailActivity.alertView.messageView
                            val text = messageView.text
                            val spannable = text as Spannable
                            val iterator = messageView.matches.iterator()
                            if (iterator.hasNext()) {
                                throw Failures.fromIterator(iterator)
                            }
                        }
                        // The button is enabled only when the mission allows submission and
                        // UploadService.instance is null.
                        val submitEnabled =
                            if (!mission.isSubmitAllowed || UploadService.instance != null) false else true
                        detailActivity.actionButton.isEnabled = submitEnabled
                        // Here the dispatcher is given the mission, whereas the view path above
                        // passes the current submission.
                        val currentType = mission.submissionType
                        detailActivity.actionButton.setOnClickListener(
                            ClickDispatcher(detailActivity, currentType, mission, 2)
                        )
                    }
                    // Teamless users never see the action button, whatever its enabled state.
                    detailActivity.actionButton.visibility =
                        if (!detailActivity.isTeamless) View.VISIBLE else View.GONE
                }
            }

            // Binds a participant's mission entry to the profile screen. The branch reads
            // mission.submission without a null check, so this mode needs a submission to be
            // present.
            28 -> {
                val mission = result as Mission
                val presenter = target as ChapterReadPresenter
                val activity = presenter.view as MissionProfileActivity
                activity.swipeRefresh.post(RefreshRunnable(activity, false, 13))
                val profileActivity = presenter.view as MissionProfileActivity
                if (!profileActivity.isFinishing) {
                    val participant: UserLegacy = mission.participant
                    val team: Team = mission.team
                    // The avatar is circle-cropped and uses the default cache strategy.
                    val avatarOptions = LoadOptions.create().circleCrop().withCacheStrategy(CacheStrategy.DEFAULT) as LoadOptions
                    b_2.g(profileActivity.headerImage).l(participant.avatar).a(avatarOptions)
                        .C(profileActivity.headerImage)

                    // The ranking line is shown only when the team has a quest ranking.
                    if (team.questRanking != null) {
                        profileActivity.nameView.text = team.questRanking.toString()
                        profileActivity.nameView.visibility = View.VISIBLE
                    } else {
                        profileActivity.nameView.visibility = View.GONE
                    }

                    profileActivity.titleView.text = participant.name
                    profileActivity.subtitleView.text = team.name

                    // team.totalPoints is inserted into a string resource through String.format,
                    // which uses the default locale.
                    val pointsText = String.format(profileActivity.getString(2131952291), team.totalPoints)
                    profileActivity.levelView.text = pointsText
                    val submission = mission.submission
                    // A submission type id of 2 hides the footer image and takes the picture from
                    // imagePath. Other types show the footer image and use videoThumbnail.
                    val isImage = 2 == mission.submissionType.id
                    profileActivity.footerImage.visibility =
                        when (isImage) {
                            true -> View.GONE
                            else -> View.VISIBLE
                        }
                    val imageUrl: String? = if (isImage) submission.imagePath else submission.videoThumbnail
                    CoroutineLauncher.setAspectRatio(profileActivity.avatarImage, 1.778f)
                    b_2.g(profileActivity.avatarImage).l(imageUrl).H(a_2.b())
                        .C(profileActivity.avatarImage)
                    profileActivity.scoreView.text = mission.type.name
                    profileActivity.statusView.text = mission.name
                    profileActivity.countView.text = mission.level.name
                    // The compact view count gets the literal suffix " Views" appended.
                    val viewsText = NumberFormats.compact(submission.views) + " Views"
                    profileActivity.dateView.text = viewsText
                    // The remark view is shown, and filled as HTML, only when the submission has a
                    // remark.
                    profileActivity.detailView.visibility =
                        if (submission.submissionRemark != null) View.VISIBLE else View.GONE
                    val remark = submission.submissionRemark
                    if (remark != null) {
                        profileActivity.detailView.text = Html.fromHtml(remark)
                    }
                    profileActivity.badgeView.setPoints(
                        mission.points,
                        mission.pointsLabel,
                        mission.pointsImage
                    )
                    // The footer click handler receives the submission itself rather than the
                    // mission.
                    profileActivity.footerImage.setOnClickListener(
                        ClickHandler(22, profileActivity, submission)
                    )
                }
            }


            else -> {
                // Every mode not listed above lands here and must supply a list of missions for a
                // QuestProfileActivity.
                val missions = result as List<Mission>
                val presenter = target as ChapterReadPresenter
                (presenter.view as QuestProfileActivity).setRefreshing(false)
                val activity = presenter.view as QuestProfileActivity
                if (!activity.isFinishing) {
                    activity.emptyPanel.visibility = View.VISIBLE
                    // On page 1, or before any adapter exists, the list is replaced and a
                    // fresh adapter with stable ids is set. Otherwise the new page is appended.
                    if (activity.page != 1 && activity.adapter != null) {
                        (activity.missionList as MutableList<Mission>).addAll(missions)
                        activity.adapter.notifyDataSetChanged()
                    } else {
                        // The page-1 list is kept by reference, and later pages are added into it,
                        // so the first list must be mutable.
                        activity.missionList = missions
                        val adapter = ContentAdapter(missions, 2, activity)
                        activity.adapter = adapter
                        // Stable ids are enabled before the adapter is attached to the
                        // RecyclerView. Calling setHasStableIds once observers are registered
                        // throws IllegalStateException.
                        adapter.setHasStableIds(true)
                        activity.recyclerView.adapter = activity.adapter
                    }
                }
            }
        }
    }

    /**
     * Reports the window manager's current default display to listener once, at registration. No
     * reference to the listener is kept.
     */
    override fun registerDisplayListener(listener: BillingTaskHandler) {
        listener.onDisplayChanged((target as WindowManager).defaultDisplay)
    }

    /**
     * Releases mode 26's provider client. A null target, meaning no provider was acquired, is
     * skipped.
     */
    fun close() {
        val client = target as ContentProviderClient?
        if (client != null) {
            client.release()
        }
    }

    /**
     * Does nothing, since registerDisplayListener keeps no listener to remove.
     */
    override fun unregisterDisplayListener() {}

    fun acknowledgePurchase(purchase: Purchase, callback: AcknowledgeCallback) {
        // Pending purchases are skipped, and the callback is never called for them.
        if (purchase.purchaseState != Purchase.PurchaseState.PENDING) {
            val purchaseToken = purchase.purchaseToken
            // A purchase that is not pending must carry a token, or IllegalArgumentException is
            // thrown before any request is made. The relay carries both this callback and the
            // caller's callback to the client.
            if (purchaseToken == null) {
                throw IllegalArgumentException("Purchase token must be set")
            }
            val params = AcknowledgeParams(22, false)
            params.purchaseToken = purchaseToken
            val relay = CallbackRelay(13, this, callback)
            (target as BillingClientImpl).acknowledgePurchase(params, relay)
        }
    }

    /**
     * Needs a JsonSettings target, whose object encoders, value encoders, fallback encoder and
     * null-skipping flag configure the encoder. finish is called before the writer is flushed, and
     * only after that flush does toString read the StringWriter.
     */
    fun toJson(value: Any?): String {
        val writer = StringWriter()
        try {
            val settings = target as JsonSettings
            val encoder = JsonEncoder(
                writer,
                settings.objectEncoders,
                settings.valueEncoders,
                settings.fallbackEncoder,
                settings.ignoreNullValues
            )
            encoder.add(value)
            encoder.finish()
            encoder.jsonWriter.flush()
        } catch (e: IOException) {
            // Whatever was written before the failure is returned.
        }
        return writer.toString()
    }

    /**
     * Tears down mode 24's billing client step by step: it reports an event, unregisters both
     * receivers with their stored context, detaches the service connection, unbinds, and stops the
     * executor. Any exception in these steps is logged and swallowed, and the finally block sets
     * connectionState to 3 whatever happened. A null target does nothing.
     */
    fun endConnection() {
        val client = target as BillingClientImpl?
        if (client != null) {
            client.reportEvent(BillingResults.create(12, null))
            try {
                if (client.receivers != null) {
                    val receivers: ReceiverPair = client.receivers
                    val firstReceiver = receivers.firstReceiver as ReceiverRegistry
                    val context = receivers.context as Context
                    firstReceiver.unregister(context)
                    (receivers.secondReceiver as ReceiverRegistry).unregister(context)
                }
                if (client.serviceConnection != null) {
                    val connection: ServiceConnectionHolder = client.serviceConnection!!
                    val lock = connection.lock
                    // Both fields change under the connection's own lock, so code that
                    // synchronises on that lock never sees one updated without the other.
                    synchronized(lock) {
                        connection.listener = null
                        connection.disconnected = true
                    }
                }
                // Unbinding happens only when both a connection and a bound service exist. The
                // service reference is cleared afterwards in either case.
                if (client.serviceConnection != null && client.service != null) {
                    o_2.d("BillingClient", "Unbinding from service.")
                    client.context.unbindService(client.serviceConnection)
                    client.serviceConnection = null
                }
                client.service = null
                val executor: ExecutorService? = client.executor
                if (executor != null) {
                    // shutdownNow interrupts running tasks and discards queued ones, and the
                    // executor is then dropped so it is not reused.
                    executor.shutdownNow()
                    client.executor = null
                }
            } catch (e: Exception) {
                o_2.f("BillingClient", "There was an exception while ending connection!", e)
            } finally {
                client.connectionState = 3
            }
        }
    }

    /**
     * Shows the remaining time as hours, minutes and seconds. For example, 3,725,000 ms gives
     * toHours 1, toMinutes 62 % 60 = 2 and toSeconds 3725 % 60 = 5, which is "01:02:05". Hours do
     * not wrap, so 90,000,000 ms shows "25:00:00". The target must be a
     * TicketOrderSummaryActivity.
     */
    override fun onTick(remainingMillis: Long) {
        val locale = Locale.getDefault()
        val unit = TimeUnit.MILLISECONDS
        val text = String.format(
            locale,
            "%02d:%02d:%02d",
            unit.toHours(remainingMillis),
            unit.toMinutes(remainingMillis) % TimeUnit.HOURS.toMinutes(1L),
            unit.toSeconds(remainingMillis) % TimeUnit.MINUTES.toSeconds(1L)
        )
        (target as TicketOrderSummaryActivity).countDownView.text = text
    }

    /**
     * Handles failures for the same screens as onError, but several modes leave their screens
     * untouched on this path.
     */
    override fun onFailure(message: String?) {
        when (mode) {
            7 -> {
                val presenter = target as ChapterReadPresenter
                (presenter.view as VideoActivity).setRefreshing(false)
                (presenter.view as VideoActivity).showError(message)
            }

            22 -> {
                val presenter = target as LeaderboardPresenter
                (presenter.view as LeaderboardFragment).setRefreshing(false)
                (presenter.view as LeaderboardFragment).onError(message)
            }

            // Modes 25, 28, 0 and 19 ignore failures here. Their screens are updated only through
            // onError.
            25, 28 -> {

            }

            // Clears the registration loading state and then reports message without a finishing
            // check.
            21 -> {
                val handler = target as SwitchingHandler
                (handler.target as RegistrationActivity).setLoadingState(false)
                e_2.j(handler.target as RegistrationActivity, message)
            }

            0 -> {

            }

            19 -> {

            }

            else -> {
                // Refreshing stops even when the activity is finishing. The panel change below
                // applies only while it is alive.
                val presenter = target as ChapterReadPresenter
                (presenter.view as QuestProfileActivity).setRefreshing(false)
                val activity = presenter.view as QuestProfileActivity
                if (!activity.isFinishing) {
                    // Only page 1 hides the empty panel here; onSuccess shows it again on
                    // the next load.
                    if (activity.page == 1) {
                        activity.emptyPanel.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Reports errors for the ticket screens and the forgot-password fragment, which mirrors the
     * split used by onResult.
     */
    override fun onCompleteError(message: String?) {
        when (mode) {
            // The loading state is cleared before the finishing check, and the message is shown
            // only while the activity is alive.
            5 -> {
                val presenter = target as ChapterReadPresenter
                (presenter.view as TicketOrderSummaryActivity).setLoading(false)
                val activity: Activity = presenter.view as TicketOrderSummaryActivity
                if (!activity.isFinishing) {
                    e_2.O(activity, message)
                }
            }

            2 -> {
                val presenter = target as ChapterReadPresenter
                (presenter.view as TicketTransactionResultActivity).setRefreshing(false)
                val activity = presenter.view as TicketTransactionResultActivity
                if (!activity.isFinishing) {
                    // The content is hidden before the message appears, so a failed refresh leaves
                    // no earlier transaction on screen.
                    activity.contentView.visibility = View.GONE
                    z_2.r(activity, message)
                }
            }

            else -> {
                // The fragment stays open here so the user can retry. The message is shown only
                // while the fragment is added.
                val handler = target as SwitchingHandler
                (handler.target as ForgotPasswordFragment).showLoading(false)
                val fragment = handler.target as ForgotPasswordFragment
                if (fragment.isAdded) {
                    e_2.y(fragment.context, message)
                }
            }
        }
    }

    /**
     * Uses the same TicketOrderSummaryActivity target that onTick writes into, and does nothing
     * once that activity is finishing.
     */
    override fun onStop() {
        val activity: Activity = target as TicketOrderSummaryActivity
        if (activity.isFinishing) {
            return
        }
        TimeoutHandler.handleTimeout(activity)
    }

    /**
     * Mode 1 keeps an AppBarLayout's stored insets in step with the window. Every other mode swaps
     * a bottom sheet's insets callback. Both paths return the insets they received without
     * consuming them.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (mode) {
            1 -> {
                val layout = target as AppBarLayout
                // Insets are kept only when the layout fits system windows. Otherwise null is
                // stored, which gives a top inset of 0 in the draw check below.
                val lastInsets: WindowInsetsCompat? = if (layout.fitsSystemWindows) insets else null
                // The layout keeps its insets in a private field that no public member sets.
                val lastInsetsField = AppBarLayout::class.java.getDeclaredField("lastInsets").apply { isAccessible = true }
                // Nothing is written or laid out again when the stored insets already equal the
                // new ones, so repeated identical passes cost no layout.
                if (!Objects.equals(lastInsetsField.get(layout), lastInsets)) {
                    lastInsetsField.set(layout, lastInsets)
                    // The layout draws only when a status bar foreground is set and there is a
                    // positive top inset.
                    layout.setWillNotDraw(!(layout.statusBarForeground != null && (lastInsets?.systemWindowInsetTop ?: 0) > 0))
                    layout.requestLayout()
                }
                return insets
            }

            else -> {
                // The previous callback is removed before a new one built from the latest insets
                // replaces it, so only the callback for the current insets stays attached.
                val host = target as BottomSheetHost
                val previousCallback = host.insetsCallback
                if (previousCallback != null) {
                    host.behavior.removeBottomSheetCallback(previousCallback)
                }
                val callback = InsetsCallback(host.container, insets)
                host.insetsCallback = callback
                // The window is handed to the new callback before the callback is added to the
                // behavior.
                callback.setWindow(host.window)
                val behavior: BottomSheetBehavior<*> = host.behavior
                val currentCallback = host.insetsCallback
                // The behavior skips a callback it already holds, so repeated inset passes never
                // add the same callback twice.
                behavior.addBottomSheetCallback(currentCallback!!)
                return insets
            }
        }
    }

    /**
     * Here target is another MultiCallback whose own target is the LoginActivity. The session is
     * saved before onLoginCompleted runs, so the activity sees the new session.
     */
    override fun onAuthenticated(result: Any?) {
        AuthSessionManager.saveSession(result as Auth)
        val activity = (target as MultiCallback).target as LoginActivity
        AuthSessionManager.getAccessToken()
        activity.onLoginCompleted()
    }

    /** Returns the memory cached value for [key] when it still fits [request] at [size]. */
    fun getCacheValue(request: ImageRequest, key: MemoryCacheKey, size: Size, scale: Scale): MemoryCacheValue? {
        // When the request disables memory cache reads, the cache is not consulted at all and null
        // is returned.
        if (!request.memoryCachePolicy.readEnabled) {
            return null
        }
        // A null store means no memory cache exists, which is treated as a miss.
        val memoryCache = (target as ImageLoader).memoryCacheLazy.value as MemoryCacheStore?
        var value: MemoryCacheValue?
        if (memoryCache != null) {
            // The strong cache is checked first. The weak cache is searched only on a strong-cache
            // miss.
            value = memoryCache.strongCache.get(key)
            if (value == null) {
                val weakCache: WeakMemoryCache = memoryCache.weakCache
                // All weak cache access here happens under the weakCache monitor. The key maps to
                // a list of entries, and the first entry whose bitmap has not been cleared is
                // used. Cleared references are skipped.
                synchronized(weakCache) {
                    val entries = (weakCache.cache as LinkedHashMap<Any?, Any?>)[key] as ArrayList<*>?
                    value = null
                    if (entries != null) {
                        val count = entries.size
                        for (index in 0 until count) {
                            val entry = entries[index] as WeakCacheEntry
                            val bitmap = entry.bitmapRef.get() as Bitmap?
                            val candidate: MemoryCacheValue? =
                                if (bitmap != null) MemoryCacheValue(bitmap, entry.extras) else null
                            if (candidate != null) {
                                value = candidate
                                break
                            }
                        }
                        // The counter is compared before it is incremented, so starting from 0 the
                        // eleventh lookup that finds an entry list sees 10 and runs cleanUp.
                        if (weakCache.operationsSinceCleanUp++ >= 10) {
                            weakCache.cleanUp()
                        }
                    }
                }
            }
        } else {
            value = null
        }
        // A hit is returned only if its bitmap config and size still fit the request. Otherwise
        // the method ends with null.
        val cached = value
        if (cached != null) {
            val bitmap = cached.bitmap
            val config = bitmap.config
            var valid = false
            run sizeCheck@{
                // A bitmap that reports no config is checked as ARGB_8888.
                if (RequestService.isConfigValid(request, config ?: Bitmap.Config.ARGB_8888)) {
                    val sampledFlag = cached.extras["coil#is_sampled"] as? Boolean
                    val isSampled = sampledFlag ?: false
                    // An ORIGINAL size request accepts only a bitmap that was not sampled down. A
                    // missing sampled flag counts as false.
                    if (size == Size.ORIGINAL) {
                        valid = !isSampled
                    } else {
                        // When newCacheKey stored a transformation size, the cached entry is valid
                        // only if that string equals the requested size exactly.
                        val transformationSize = key.extras["coil#transformation_size"] as String?
                        if (transformationSize != null) {
                            valid = transformationSize == size.toString()
                        } else {
                            val width = bitmap.width
                            val height = bitmap.height
                            val widthDimension = size.width
                            // A dimension that is not given in pixels becomes Int.MAX_VALUE, which
                            // the checks below treat as unbounded.
                            val widthPx = if (widthDimension is PixelDimension) widthDimension.px else Int.MAX_VALUE
                            val heightDimension = size.height
                            val heightPx = if (heightDimension is PixelDimension) heightDimension.px else Int.MAX_VALUE
                            val multiplier = DecodeUtils.computeSizeMultiplier(width, height, widthPx, heightPx, scale)
                            val allowInexactSize = SizeUtils.allowsInexactSize(request)
                            // With an inexact size allowed, the multiplier is capped at 1, and a
                            // match within 1 px on either side is enough. For a 200×100 bitmap and
                            // a 100×100 request with a multiplier of 0.5, 200 × 0.5 = 100 equals
                            // widthPx, so the entry is used.
                            if (allowInexactSize) {
                                val downscale = if (multiplier > 1.0) 1.0 else multiplier
                                if (abs(widthPx - width * downscale) <= 1.0 || abs(heightPx - downscale * height) <= 1.0) {
                                    valid = true
                                    return@sizeCheck
                                }
                            } else if ((widthPx == Int.MIN_VALUE || widthPx == Int.MAX_VALUE || abs(widthPx - width) <= 1) &&
                                (heightPx == Int.MIN_VALUE || heightPx == Int.MAX_VALUE || abs(heightPx - height) <= 1)
                            ) {
                                // An exact request is met when each side is either unbounded or
                                // within 1 px of the bitmap's size.
                                valid = true
                                return@sizeCheck
                            }
                            // In any other case, the entry is rejected when the multiplier is not
                            // 1 and inexact sizes are not allowed, or when it would scale up a
                            // sampled bitmap. For example, a multiplier of 1.0 on an unsampled
                            // bitmap passes, while 2.0 on a sampled one fails.
                            valid = !(multiplier != 1.0 && !allowInexactSize || multiplier > 1.0 && isSampled)
                        }
                    }
                }
            }
            if (valid) {
                return cached
            }
        }
        return null
    }

    /**
     * Cancelled loads are ignored.
     */
    override fun onLoadCanceled(
        loadable: MediaLoadData,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long,
        released: Boolean
    ) {}

    /**
     * The profile screen is put into its submitting state before the request starts. The
     * SchoolListCallback holds this callback for the reply.
     */
    fun loadSchools(provinceId: Int, cityId: Int) {
        (target as ProfileUpdateActivity).setSubmitting(true)
        DataRepository.schools(provinceId, cityId, SchoolListCallback(this, 1))
    }

    /** Builds the memory cache key for [data], or null when no keyer handles it. */
    fun newCacheKey(
        request: ImageRequest,
        data: Any,
        options: ImageOptions,
        eventListener: ImageEventListener
    ): MemoryCacheKey? {
        // Keyers are tried in their stored order. A keyer applies only when its registered class
        // is assignable from data's class. The first non-null key wins, and a keyer that returns
        // null passes control to the next one.
        val keyers = (target as ImageLoader).components.keyers
        val keyerCount = keyers.size
        var keyerIndex = 0
        var memoryKey: String? = null
        while (true) {
            if (keyerIndex >= keyerCount) {
                memoryKey = null
                break
            }
            val pair = keyers[keyerIndex] as Pair2<*, *>
            val keyer = pair.first as Keyer<Any>
            if ((pair.second as Class<*>).isAssignableFrom(data.javaClass)) {
                memoryKey = keyer.key(data, options)
                if (memoryKey != null) {
                    break
                }
            }
            keyerIndex++
        }
        // When no keyer produced a key, null is returned and no MemoryCacheKey is built.
        if (memoryKey == null) {
            return null
        }
        // With no memory cache parameters, the shared empty map is used as the extras.
        val parameters = request.parameters.memoryCacheKeys()
        val empty = parameters.isEmpty()
        val emptyMap = ReadOnlyMaps.EMPTY
        val extras: Map<*, *>
        if (empty) {
            extras = emptyMap
        } else {
            extras = LinkedHashMap<Any?, Any?>()
            val iterator = parameters.entries.iterator()
            if (iterator.hasNext()) {
                iterator.next()
                throw ClassCastException()
            }
        }
        val transformations = request.transformations
        // Without transformations or extras, the key carries only the keyer's string and the empty
        // map.
        if (transformations.isEmpty() && extras.isEmpty()) {
            return MemoryCacheKey(memoryKey, emptyMap)
        }
        // The extras are copied into a mutable map so the transformation entries can be added.
        val mutableExtras = MapCopies.toMutableMap(extras)
        if (!transformations.isEmpty()) {
            val count = transformations.size
            for (index in 0 until count) {
                val transformation = transformations[index] as ImageTransformation
                // Each transformation's cacheKey is stored under a key built from its index and
                // the "coil#transformation_" prefix. The size string added after the loop is what
                // getCacheValue compares with the requested size.
                mutableExtras.put(MessageBuilder.concat(index, "coil#transformation_"), transformation.cacheKey)
            }
            mutableExtras.put("coil#transformation_size", options.size.toString())
        }
        return MemoryCacheKey(memoryKey, mutableExtras)
    }

    /**
     * The target is a MultiCallback wrapping the LoginActivity. Loading is cleared before the
     * error is shown.
     */
    override fun onLoginError(message: String?) {
        val relay = target as MultiCallback
        (relay.target as LoginActivity).setLoading(false)
        (relay.target as LoginActivity).onError(message)
    }

    /**
     * The synced flag is read under MediaLog.lock. When the clock is not synced, the error is
     * logged and the manifest is processed with true, which is the same fallback onLoadError uses.
     * Otherwise the resolver is told the time was resolved.
     */
    override fun onLoadCompleted(loadable: MediaLoadData, elapsedRealtimeMs: Long, loadDurationMs: Long) {
        val resolver = target as OffsetResolver
        val synced = synchronized(MediaLog.lock) {
            MediaLog.clockSynced
        }
        if (!synced) {
            val error = IOException(ConcurrentModificationException())
            val source: DashSource = resolver.mediaSource
            MediaLog.error("DashMediaSource", "Failed to resolve time offset.", error)
            source.processManifest(true)
        } else {
            resolver.onTimeResolved()
        }
    }

    /**
     * Logs the error, processes the manifest with true, and returns DONT_RETRY, so the loader does
     * not try the offset load again.
     */
    override fun onLoadError(loadable: MediaLoadData, error: IOException, errorCount: Int): LoadErrorAction {
        val source: DashSource = (target as OffsetResolver).mediaSource
        MediaLog.error("DashMediaSource", "Failed to resolve time offset.", error)
        source.processManifest(true)
        return LoadErrorHandling.DONT_RETRY
    }

    companion object {
        /**
         * Turns a memory cache hit into a SuccessResult. The bitmap is wrapped in a BitmapDrawable
         * using the request context's resources, and the source is MEMORY_CACHE. The disk cache
         * key and the sampled flag come from the cached extras, with a missing sampled flag
         * counting as false. The placeholder flag is true only when chain is a LoadingState whose
         * placeholderCached is set, so a null chain gives false.
         */
        @JvmStatic
        fun toSuccessResult(
            chain: LoadingState?,
            request: ImageRequest,
            key: MemoryCacheKey,
            value: MemoryCacheValue
        ): SuccessResult {
            val bitmap = value.bitmap
            val resources: Resources = request.context.resources
            val drawable = BitmapDrawable(resources, bitmap)
            val dataSource = DataSource.MEMORY_CACHE
            val extras = value.extras

            val diskCacheKey = extras["coil#disk_cache_key"] as? String
            val isSampled: Boolean = extras["coil#is_sampled"] as? Boolean ?: false

            val configs = ConfigUtils.configs
            val isPlaceholderCached = chain is LoadingState && chain.placeholderCached

            return SuccessResult(
                drawable,
                request,
                dataSource,
                key,
                diskCacheKey,
                isSampled,
                isPlaceholderCached
            )
        }
    }
}
