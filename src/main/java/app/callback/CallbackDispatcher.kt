/*
 * Routes many unrelated callback interfaces through one class, with the Int `kind` chosen at
 * construction deciding which branch each callback runs and what `target` is cast to. Most
 * callbacks treat `target` as a presenter or screen and update its views, first clearing a loading
 * state and then acting only while the activity is not finishing or the fragment is still added.
 * The kind-only constructor seeds `target` with a container for some kinds, the AudioConfig
 * constructor stores built AudioAttributes under kind 16, and the Context/Uri constructor stores a
 * content provider client under kind 27. `queryProvider` and `close` share that client, so `close`
 * belongs after the last query. A `target` whose type does not match what the called method casts
 * it to throws ClassCastException.
 */
package app.callback

import app.ui.adapter2.MultiViewAdapter
import android.app.Activity
import android.content.ContentProviderClient
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Typeface
import android.media.AudioAttributes
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.RemoteException
import android.util.Log
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import dbl.play.model.ticket.TribuneSeat
import dbl.play.model.ticket.Audience
import audio.Api29Helper
import audio.Api32Helper
import audio.AudioConfig
import app.achievements.ui.CompetitionBadgesFragment
import com.google.zxing.BarcodeFormat
import barcode.BarcodeWriter as FetchHomeItemState
import barcodewriters.ModeCodeWriter as BarcodeWriter
import bitmapcache.BitmapCache
import bitmaps.BitmapSizes
import com.google.zxing.common.BitMatrix
import cache.ExpiringCache
import colors.ColorResolver
import com.bumptech.glide.e_2
import com.google.android.gms.internal.measurement.u1_2
import com.google.android.gms.internal.play_billing.z_2
import com.google.android.material.chip.ChipGroup
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.transition.TransitionFactory
import config.DefaultConfig
import contexts.AppContextHolder
import androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams as CoordinatorLayoutParams
import coroutines.CoroutineLauncher
import dbl.play.R
import dbl.play.model.APIResponse
import dbl.play.model.auth.Account
import dbl.play.model.auth.Auth
import dbl.play.model.auth.AuthRepositoryLegacy
import dbl.play.model.qr.QrEventLegacy
import dbl.play.model.ticket.TicketTransaction
import dbl.play.ui.auth.login.LoginActivity
import dbl.play.ui.auth.password.update.UpdatePasswordActivity
import dbl.play.ui.auth.register.RegistrationActivity
import dbl.play.ui.quest.mission.detail.MissionDetailActivity
import dbl.play.ui.scan.ScannerActivity
import dbl.play.ui.ticket.order.seat.TicketSeatSelectionActivity
import dbl.play.ui.ticket.order.summary.TicketOrderSummaryActivity
import dialogs.AppUtils
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper
import events.AddressLoadedEvent
import image.Loader
import image.Request
import image.ShowMessageEvent
import items.AttendanceItem
import app.callback2.MediaDownloadUtils
import network.CommentCallback
import network.DataCallback
import network.TeamMessageCallback
import app.rx.DisposableHolder
import app.billing.BillingTaskHandler
import app.billing.MultiCallback
import app.billing.fetchPaymentResult
import app.billing.PaymentScope
import platform.MathUtil
import app.click.ChapterReadPresenter
import provider.LoadedState
import androidx.fragment.app.Fragment as LoginRequiredEvent
import app.qr.vote.QrVoteDialogFragment
import reactive.Observer as SingleEmitter
import app.util.RefreshListener
import runnables.RefreshRunnable
import scanning.MediaScanCallback
import app.ui.adapter.TicketListAdapter
import prefs.AuthSessionManager
import app.dispatch3.SwitchingHandler
import tabs.AddressUpdatedEvent
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayout.Tab as TabItem
import app.session.TickListener
import app.ui.helpers.TypefaceTextHelper
import androidx.core.view.OnApplyWindowInsetsListener as FetchInboxMessageState
import viewcompat.InsetsImpl
import viewcompat.ViewCompat
import androidx.core.view.WindowInsetsCompat
import java.util.Collections
import java.util.EnumMap
import java.util.Locale
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * Multi-purpose callback: [kind] selects the behaviour and [target] holds the object it acts on.
 */
class CallbackDispatcher : CommentCallback, LoadedState, TickListener, DataCallback, ShowMessageEvent, FetchHomeItemState, inject.Listener, FetchInboxMessageState, AddressUpdatedEvent, AttendanceItem, TeamMessageCallback, listeners.Listener, handlers.Listener, TransitionFactory<Any?> {

    /**
     * Fixed for the object's lifetime. Kinds named in the branches below include 1, 2, 5, 6, 9,
     * 10, 13, 15, 16, 19, 20, 21 and 27, and each method reads it to pick a branch.
     */
    @JvmField
    val kind: Int

    /**
     * Mutable and untyped. Its real type depends on `kind`, and each method casts it to what its
     * branch expects.
     */
    @JvmField
    var target: Any? = null

    /**
     * Stores both values unchanged. The kind-only constructor relies on this and then overwrites
     * `target` after delegating.
     */
    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Delegates with a null target, then fills `target` by kind. For example, kind 8 gets an
     * ArrayList, kind 15 keeps null, and an unlisted kind such as 3 gets the HashSet that
     * `snapshotSet` expects.
     */
    constructor(kind: Int) : this(kind, target = null) {
        when (kind) {
            8 -> {
                target = ArrayList<Any>()
            }

            9 -> {
                // `BarcodeWriter` here is the import alias for barcodewriters.ModeCodeWriter.
                // `encode` casts `target` back to it.
                target = BarcodeWriter(0)
            }

            14 -> {
                target = CopyOnWriteArrayList<Any>()
            }

            15 -> {}
            20 -> {
                target = ExpiringCache(DefaultConfig.DEFAULT, TimeUnit.MINUTES)
            }

            else -> {
                target = HashSet<Any>()
            }
        }
    }

    /**
     * Fixes the kind at 16. Content type, flags and usage are set on every API level.
     */
    constructor(config: AudioConfig) : this(16, null) {
        val audioAttributesBuilder: AudioAttributes.Builder =
            AudioAttributes.Builder().setContentType(config.contentType).setFlags(config.flags)
                .setUsage(config.usage)
        val sdkInt = MathUtil.sdkInt
        // The capture policy is only applied on API 29 or higher and spatialization only on 32 or
        // higher. Older devices get attributes without them.
        if (sdkInt >= 29) {
            Api29Helper.applyAllowedCapturePolicy(audioAttributesBuilder, config.allowedCapturePolicy)
        }
        if (sdkInt >= 32) {
            Api32Helper.applySpatialization(audioAttributesBuilder, config.spatializationBehavior)
        }
        // The built AudioAttributes replaces the null target, so kind 16 instances hold attributes
        // rather than a builder.
        target = audioAttributesBuilder.build()
    }

    constructor(context: Context, uri: Uri) : this(27, null) {
        // The client may be null when no provider answers for the uri. `queryProvider` and `close`
        // both allow for that.
        target = context.contentResolver.acquireUnstableContentProviderClient(uri)
    }

    private fun ignoreText(text: String) {}

    override fun onSuccess(response: Any?) {
        // Kinds 6, 13 and 21 answer a request for data (DataCallback): their data is onLoaded's.
        if (kind == 6 || kind == 13 || kind == 21) return onLoaded(response)
        // For every other kind, a successful password update arrives as Auth, and the presenter's
        // view must be an UpdatePasswordActivity.
        val auth = response as Auth
        val presenter = target as ChapterReadPresenter
        val view = presenter.view as UpdatePasswordActivity
        // Posting queues the RefreshRunnable on the view's message queue, so it runs after this
        // callback returns rather than inline.
        view.swipeRefresh.post(RefreshRunnable(view, false, 1))
        // The session is saved and the password flag set before the finishing check, so both
        // happen even when the activity is already closing.
        AuthSessionManager.saveSession(auth)
        Account.getInstance().setHasPassword(true)
        val activity = presenter.view as UpdatePasswordActivity
        // The toast and finish are skipped for an activity that is already finishing.
        if (!activity.isFinishing) {
            e_2.M(activity, activity.getString(R.string.text_saved_password))
            activity.finish()
        }
    }

    override fun onError2(message: String) {
        // Every branch first switches off its screen's loading indicator, then reports the
        // message. Kind 6 uses the seat screen, 13 the QR vote dialog, and any other kind the
        // badges fragment.
        when (kind) {
            6 -> {
                val presenter = target as ChapterReadPresenter
                (presenter.view as TicketSeatSelectionActivity).setListLoading(false)
                val seatActivity = presenter.view as TicketSeatSelectionActivity
                seatActivity.showToast(message)
                return
            }

            13 -> {
                val presenter = target as ChapterReadPresenter
                (presenter.view as QrVoteDialogFragment).setLoading(false)
                val qrVoteFragment = presenter.view as QrVoteDialogFragment
                // A fragment that is not added has no context to show the message with, so the
                // message is dropped in that case.
                if (qrVoteFragment.isAdded) {
                    z_2.r(qrVoteFragment.context, message)
                }
                return
            }

            else -> {
                val presenter = target as ChapterReadPresenter
                (presenter.view as CompetitionBadgesFragment).setRefreshing(false)
                val badgesFragment: CompetitionBadgesFragment = presenter.view as CompetitionBadgesFragment
                badgesFragment.onError(message)
                return
            }
        }
    }

    override fun onFontLoaded(result: Typeface) {
        val holder = target as TypefaceTextHelper
        if (holder.updateTypeface(result)) {
            holder.refresh(false)
        }
    }

    /**
     * `onSubscribe` is called before any work so the subscriber receives the holder first. The
     * holder is then passed to MediaScanCallback, which completes the scan.
     */
    fun scanMediaFile(emitter: SingleEmitter<*>) {
        val disposableHolder = DisposableHolder(emitter)
        emitter.onSubscribe(disposableHolder)
        try {
            // `target` must be a RefreshListener whose `target` is a Context and whose `arg` is
            // the Uri of the file to scan.
            val refreshListener = target as RefreshListener
            val context = refreshListener.target as Context
            val path = (refreshListener.arg as Uri).path
            MediaScannerConnection.scanFile(context, arrayOf(path), null, MediaScanCallback(disposableHolder))
        } catch (th: Throwable) {
            z_2.v(th)
            // Swapping in DISPOSED with getAndSet means only the first path to dispose delivers
            // `onError`. A second failure, or one after disposal, goes to `u1_2.h` instead.
            if (disposableHolder.get() !== DisposableHelper.DISPOSED) {
                val andSet = disposableHolder.getAndSet(DisposableHelper.DISPOSED) as Disposable?
                if (andSet !== DisposableHelper.DISPOSED) {
                    try {
                        (disposableHolder.reference as SingleEmitter<*>).onError(th)
                    } finally {
                        // Disposes whatever the holder held before the swap, even if `onError`
                        // throws.
                        andSet?.dispose()
                    }
                    return
                }
            }
            u1_2.h(th)
        }
    }

    fun snapshotSet(): Set<*> {
        // Locks the set itself, so writers that also synchronize on it are excluded while the
        // wrapper is made. The result is a read-only view backed by the set, not a copy.
        synchronized(target as HashSet<*>) {
            return Collections.unmodifiableSet(target as HashSet<*>)
        }
    }

    override fun get(): Any {
        // Builds a new event on every call from the context held by an AppContextHolder target, so
        // callers do not share one instance.
        val context = (target as AppContextHolder).context as Context
        val version = AddressLoadedEvent.VERSION
        return AddressLoadedEvent(version, context, "com.google.android.datatransport.events")
    }

    override fun onTick(millis: Long) {
        // Both branches split millis into hours, minutes within the hour and seconds within the
        // minute. For example, 3,725,000 ms gives 1 h, 62 % 60 = 2 min and 3,725 % 60 = 5 s, shown
        // as "01:02:05". Hours are not wrapped, so 25 h shows as "25:00:00".
        when (kind) {
            5 -> {
                val unit = TimeUnit.MILLISECONDS
                val timeRemaining = String.format(
                    Locale.getDefault(), "%02d:%02d:%02d",
                    unit.toHours(millis),
                    unit.toMinutes(millis) % TimeUnit.HOURS.toMinutes(1L),
                    unit.toSeconds(millis) % TimeUnit.MINUTES.toSeconds(1L)
                )
                (target as TicketSeatSelectionActivity).countDownView.text = timeRemaining
                return
            }

            else -> {
                val unit = TimeUnit.MILLISECONDS
                val timeRemaining = String.format(
                    Locale.getDefault(), "Challenge Ends in %02d:%02d:%02d",
                    unit.toHours(millis),
                    unit.toMinutes(millis) % TimeUnit.HOURS.toMinutes(1L),
                    unit.toSeconds(millis) % TimeUnit.MINUTES.toSeconds(1L)
                )
                (target as MissionDetailActivity).countDownView.text = timeRemaining
                return
            }
        }
    }

    override fun onWarning(message: String) {
        when (kind) {
            6 -> {
                val presenter = target as ChapterReadPresenter
                (presenter.view as TicketSeatSelectionActivity).setListLoading(false)
                val seatActivity = presenter.view as TicketSeatSelectionActivity
                seatActivity.showToast(message)
                return
            }

            // Kind 13 clears its loading state and, while added, shows the warning and closes
            // the dialog.
            13 -> {
                val presenter = target as ChapterReadPresenter
                (presenter.view as QrVoteDialogFragment).setLoading(false)
                val qrVoteFragment = presenter.view as QrVoteDialogFragment
                if (qrVoteFragment.isAdded) {
                    z_2.r(qrVoteFragment.context, message)
                    // The scanner is resumed before the dialog is dismissed so scanning continues
                    // once the dialog is gone.
                    val listener = qrVoteFragment.listener
                    if (listener != null) {
                        (listener as ScannerActivity).scannerView.resume()
                    }
                    qrVoteFragment.dismiss()
                }
            }
            else -> {
                val presenter = target as ChapterReadPresenter
                (presenter.view as CompetitionBadgesFragment).setRefreshing(false)
                val badgesFragment: CompetitionBadgesFragment = presenter.view as CompetitionBadgesFragment
                // This uses `showError`, where `onError2` calls `onError` on the same fragment.
                badgesFragment.showError(message)
            }
        }
    }

    override fun showMessage(message: String) {
        // Same refresh post as `onSuccess`, but the activity stays open and only the message is
        // shown.
        val presenter = target as ChapterReadPresenter
        val view = presenter.view as UpdatePasswordActivity
        view.swipeRefresh.post(RefreshRunnable(view, false, 1))
        val activity: Activity = presenter.view as UpdatePasswordActivity
        if (!activity.isFinishing) {
            e_2.O(activity, message)
        }
    }

    override fun onStop() {
        // Kind 5 hands an expired seat hold to `AppUtils.handleTimeout` unless the activity is
        // finishing. Any other kind just hides the mission countdown.
        when (kind) {
            5 -> {
                val activity: Activity = target as TicketSeatSelectionActivity
                if (!activity.isFinishing) {
                    AppUtils.handleTimeout(activity)
                }
                return
            }

            else -> {
                (target as MissionDetailActivity).countDownView.visibility = View.GONE
                return
            }
        }
    }

    /**
     * Kind 1 is payment, 10 is the promo code, 19 is login, and any other kind is registration.
     * Kinds 6, 13 and 21 answer a request for data (DataCallback): an empty answer is onWarning's.
     */
    override fun onFailure(message: String) {
        if (kind == 6 || kind == 13 || kind == 21) return onWarning(message)
        when (kind) {
            1 -> {
                // Payment failure clears the loading state even when the activity is finishing,
                // and shows the message only while it is not.
                val paymentScope = target as PaymentScope
                paymentScope.paymentActivity.setLoading(false)
                val activity: Activity = paymentScope.paymentActivity
                if (!activity.isFinishing) {
                    z_2.r(activity, message)
                }
                return
            }

            10 -> {
                val presenter = target as ChapterReadPresenter
                (presenter.view as TicketOrderSummaryActivity).setLoading(false)
                val orderSummaryActivity = presenter.view as TicketOrderSummaryActivity
                if (!orderSummaryActivity.isFinishing) {
                    orderSummaryActivity.clearPromoIcon.visibility = View.GONE
                    orderSummaryActivity.applyPromoButton.visibility = View.VISIBLE
                    orderSummaryActivity.promoStatusText.text = message
                    val colorResolver = orderSummaryActivity
                    val color = ColorResolver.getColor(colorResolver, R.color.colorDanger)
                    orderSummaryActivity.promoStatusText.setTextColor(color)
                    orderSummaryActivity.promoStatusText.visibility = View.VISIBLE
                }
                return
            }

            19 -> {
                // Login failure has no finishing check. Loading is cleared before the error is
                // passed to the activity.
                val multiCallback = target as MultiCallback
                (multiCallback.target as LoginActivity).setLoading(false)
                (multiCallback.target as LoginActivity).onError(message)
                return
            }

            else -> {
                val handler = target as SwitchingHandler
                (handler.target as RegistrationActivity).setLoadingState(false)
                e_2.y(handler.target as RegistrationActivity, message)
                return
            }
        }
    }

    override fun onResult(result: Any?) {
        when (kind) {
            1 -> {
                // Kind 1 hands the invoice number to `fetchPaymentResult`, launched within the
                // payment scope instead of on this thread.
                val transaction = result as TicketTransaction
                val transactionId = transaction.invoice.invoiceNumber
                val paymentScope = target as PaymentScope
                CoroutineLauncher.launch(
                    paymentScope
                ) { fetchPaymentResult(transactionId, paymentScope) }
                return
            }

            10 -> {
                val response = result as APIResponse<*>
                val presenter = target as ChapterReadPresenter
                (presenter.view as TicketOrderSummaryActivity).setLoading(false)
                val orderSummaryActivity = presenter.view as TicketOrderSummaryActivity
                // An accepted code binds the returned transaction, and the code's own text is
                // copied into `promoMessage` for display.
                if (!orderSummaryActivity.isFinishing) {
                    orderSummaryActivity.bindTransaction(response.data as TicketTransaction)
                    orderSummaryActivity.promoInput.visibility = View.INVISIBLE
                    orderSummaryActivity.clearPromoIcon.visibility = View.VISIBLE
                    orderSummaryActivity.applyPromoButton.visibility = View.INVISIBLE
                    // Swaps the input and apply button for the clear icon. This is the reverse of
                    // the failure branch in `onFailure`.
                    orderSummaryActivity.promoMessage.text = orderSummaryActivity.promoInput.text
                    orderSummaryActivity.promoMessage.visibility = View.VISIBLE
                    orderSummaryActivity.promoStatusText.text = response.message
                    val colorResolver = orderSummaryActivity
                    val color = ColorResolver.getColor(colorResolver, R.color.text_success)
                    orderSummaryActivity.promoStatusText.setTextColor(color)
                    orderSummaryActivity.promoStatusText.visibility = View.VISIBLE
                }
                return
            }

            19 -> {
                // The session must be saved before `refreshProfile` runs. The token read on the
                // next line is not used.
                AuthSessionManager.saveSession(result as Auth)
                val loginActivity = (target as MultiCallback).target as LoginActivity
                AuthSessionManager.getAccessToken()
                loginActivity.refreshProfile()
                return
            }

            else -> {
                // After saving the session, the registration presenter's screen is set to loading,
                // and the profile is requested with a MultiCallback of kind 21 wrapping that
                // presenter.
                AuthSessionManager.saveSession(result as Auth)
                val registerActivity = (target as SwitchingHandler).target as RegistrationActivity
                AuthSessionManager.getAccessToken()
                val registrationHandler = registerActivity.registrationPresenter
                (registrationHandler.target as RegistrationActivity).setLoadingState(true)
                AuthRepositoryLegacy.profile(MultiCallback(21, registrationHandler))
                return
            }
        }
    }

    /**
     * Returns null when the kind 27 constructor got no client or when the query throws
     * RemoteException, which is logged. The selection binds the single placeholder to the `query`
     * array.
     */
    fun queryProvider(uri: Uri, projection: Array<String>, query: Array<String>): Cursor? {
        val contentProviderClient = target as ContentProviderClient?
        if (contentProviderClient == null) {
            return null
        }
        return try {
            contentProviderClient.query(uri, projection, "query = ?", query, null, null)
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
            null
        }
    }

    override fun onLoaded(result: Any?) {
        when (kind) {
            6 -> {
                // Each list element is one tribune's seat list. It sets the span count, and
                // orientation 0 is StaggeredGridLayoutManager.HORIZONTAL, so three tribunes give
                // three horizontal spans.
                val list = result as List<*>
                val presenter = target as ChapterReadPresenter
                (presenter.view as TicketSeatSelectionActivity).setListLoading(false)
                val seatActivity = presenter.view as TicketSeatSelectionActivity
                if (!seatActivity.isFinishing) {
                    seatActivity.audienceList.layoutManager = StaggeredGridLayoutManager(list.size, 0)
                    seatActivity.audienceList.adapter = TicketListAdapter(
                        list as List<List<TribuneSeat>>, seatActivity.audiences as List<Audience>?, BillingTaskHandler(1, seatActivity))
                }
                return
            }

            13 -> {
                val event = result as QrEventLegacy
                val presenter = target as ChapterReadPresenter
                (presenter.view as QrVoteDialogFragment).setLoading(false)
                val voteFragment: QrVoteDialogFragment = presenter.view as QrVoteDialogFragment
                if (voteFragment.isAdded) {
                    // "URL" opens the event's link and "MSG" shows its message. Any other action
                    // shows nothing but still resumes the scanner and closes the dialog.
                    when (event.action) {
                        "URL" -> {
                            val data = event.data
                            MediaDownloadUtils.openUrl(voteFragment.requireContext(), data.url)
                        }

                        "MSG" -> {
                            z_2.t(voteFragment.context, event.message)
                        }
                    }
                    val listener = voteFragment.listener
                    if (listener != null) {
                        (listener as ScannerActivity).scannerView.resume()
                    }
                    voteFragment.dismiss()
                }
                return
            }

            else -> {
                val list = result as List<*>
                val presenter = target as ChapterReadPresenter
                (presenter.view as CompetitionBadgesFragment).setRefreshing(false)
                val badgesFragment: CompetitionBadgesFragment = presenter.view as CompetitionBadgesFragment
                if (badgesFragment.isAdded) {
                    badgesFragment.badges = list
                    // Stable ids are switched on before the adapter is attached to the
                    // RecyclerView, since RecyclerView rejects that change once the adapter has
                    // observers.
                    val adapter = MultiViewAdapter(list as List<Any>, badgesFragment, 1)
                    badgesFragment.adapter = adapter
                    adapter.setHasStableIds(true)
                    badgesFragment.recyclerView.adapter = adapter
                }
                return
            }
        }
    }

    /**
     * Progress updates are accepted and ignored for every kind.
     */
    override fun onProgress(value: Int) {
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 2 appends its target, cast to the Fragment imported as LoginRequiredEvent.
            2 -> "${super.toString()}{fragment=${target as LoginRequiredEvent}}"
            else -> super.toString()
        }
    }

    override fun onCheckedChanged(group: ChipGroup, checkedIds: ArrayList<*>) {
        val chipGroup = target as ChipGroup
        if (chipGroup.isSingleSelection) {
            chipGroup.getCheckedChipId()
            // a change in single-selection mode always ends in a NullPointerException
            throw NullPointerException()
        }
    }

    override fun encode(contents: String?, format: BarcodeFormat, width: Int, height: Int, hints: EnumMap<*, *>?): BitMatrix {
        if (format == BarcodeFormat.UPC_A) {
            val barcodeWriter = target as BarcodeWriter
            // A UPC-A code is an EAN-13 code whose first digit is 0, so a leading "0" is prepended
            // and the result is encoded as EAN-13. For example, "036000291452" becomes
            // "0036000291452". Any format other than UPC_A throws.
            return barcodeWriter.encode("0$contents", BarcodeFormat.EAN_13, width, height, hints)
        }
        throw IllegalArgumentException("Can only encode UPC-A, but got $format")
    }

    override fun onBitmapReady(request: Request, bitmap: Bitmap, headers: Map<*, *>) {
        // The byte count is computed here and passed to the cache together with the request,
        // bitmap and headers.
        val byteCount = BitmapSizes.getByteCount(bitmap)
        (target as BitmapCache).put(request, bitmap, headers, byteCount)
    }

    override fun getTabAt(i: Int): TabItem {
        // The index is ignored, so every position returns the same Tab held in `target`.
        return target as Tab
    }

    /** Kind 15 hands the transition on to the factory held in [target]. */
    override fun build(dataSource: DataSource, isFirstResource: Boolean): Transition<Any?> {
        @Suppress("UNCHECKED_CAST")
        return (target as TransitionFactory<Any?>).build(dataSource, isFirstResource)
    }

    /**
     * Never supplies a loader, whatever the request.
     */
    override fun createLoader(request: Request): Loader? {
        return null
    }

    /**
     * Skips all work when the insets equal the ones the layout already has. The original insets
     * are always returned, whatever the children's behaviors give back.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val layout = target as CoordinatorLayout
        if (!Objects.equals(layout.lastWindowInsets, insets)) {
            // The layout keeps its insets and status bar flag in private fields that no public member sets.
            CoordinatorLayout::class.java.getDeclaredField("mLastInsets").apply { isAccessible = true }.set(layout, insets)
            val insetTop = insets.getSystemWindowInsetTop()
            val drawStatusBarBackground: Boolean
            // For example, a top inset of 63 px turns the status bar background on, and 0 turns it
            // off.
            if (insetTop > 0) {
                drawStatusBarBackground = true
            } else {
                drawStatusBarBackground = false
            }
            CoordinatorLayout::class.java.getDeclaredField("mDrawStatusBarBackground").apply { isAccessible = true }.setBoolean(layout, drawStatusBarBackground)
            // With no status bar background and no view background there is nothing to draw, so
            // drawing is skipped.
            layout.setWillNotDraw(!drawStatusBarBackground && layout.background == null)
            var impl: InsetsImpl = insets
            if (!impl.isConsumed()) {
                val childCount = layout.childCount
                for (index in 0 until childCount) {
                    val childAt = layout.getChildAt(index)
                    val viewMap = ViewCompat.viewMap
                    // Only children that fit system windows and have a Behavior get the insets, in
                    // child order, and the pass stops at the first behavior that consumes them.
                    if (childAt.fitsSystemWindows) {
                        val layoutParams = childAt.layoutParams as CoordinatorLayoutParams
                        val behavior = layoutParams.behavior
                        if (behavior != null) {
                            @Suppress("UNCHECKED_CAST")
                            impl = (behavior as CoordinatorLayout.Behavior<View>)
                                .onApplyWindowInsets(layout, childAt, impl as WindowInsetsCompat)
                            if (impl.isConsumed()) {
                                break
                            }
                        }
                    }
                }
            }
            // Runs after every change of insets, even when no child behavior received them.
            layout.requestLayout()
        }
        return insets
    }

    /**
     * Releases the kind 27 client, doing nothing when it is null. `queryProvider` must not be used
     * afterwards.
     */
    fun close() {
        val client = target as ContentProviderClient?
        client?.release()
    }

    companion object {
        /**
         * Volatile makes a write from one thread visible to reads on others.
         */
        @JvmField
        @Volatile
        var sharedInstance: CallbackDispatcher? = null
    }
}
