/*
 * Combines many unrelated callback roles in one class: each instance holds a numeric kind and a
 * target object, and each interface method casts target to the type its role needs. Only
 * onSuccess, onError, onFailure, get and toString branch on kind. Most other methods assume the
 * instance was built around the matching target and throw ClassCastException otherwise. For
 * presenter kinds, a success runs a private handler that stops the screen's loading indicator and
 * fills its widgets, while errors and failures stop loading and show the message. Other roles
 * forward to content info, pagers, analytics, billing results, insets, coroutine streams,
 * sessions, message dispatchers or reflective constructors.
 */
package app.delegate

import accessibility.LegacyNodeProvider
import accessibility.NodeInfo
import accessibility.NodeProvider26
import accessibility.ViewCommand

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.ContentInfo
import android.view.View
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import app.listing.ContentAdapter as BadgeAdapter

import callback.DataCallback
import callback.ErrorListener
import callback.FailureListener

import cancel.CancelListener

import app.binding.ClickHandler

import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.internal.measurement.X1_2
import com.google.android.gms.internal.play_billing.o_2
import com.google.android.gms.internal.play_billing.z_2
import com.google.firebase.analytics.FirebaseAnalytics

import app.comic.ui.ChapterClickListener
import comic.ChapterPageAdapter

import component.ComponentSource

import config.ConfigOptions
import config.ConfigResult
import config.ConfigSource

import kotlin.Unit as UnitValue
import kotlin.Pair as ValuePair

import coroutine.ContinuationRef

import dbl.play.model.comic.Chapter
import dbl.play.model.match.Competition
import dbl.play.model.livestream.LiveStream
import dbl.play.model.photo.PhotoAlbum
import dbl.play.model.qr.QrEventLegacy
import dbl.play.ui.comic.read.ChapterReadActivity
import dbl.play.ui.event.EventRegistrationActivity
import dbl.play.ui.livestream.LiveStreamActivity
import dbl.play.ui.quest.profile.QuestProfileActivity
import dbl.play.ui.scan.ScannerActivity
import dbl.play.ui.search.SearchActivityLegacy
import dbl.play.ui.widget.CalligraphyDefaultTabLayout

import detail.DetailFragment

import ui.dialog.DismissListener as DismissHandler

import instances.InstanceConstructor as ObjectConstructor
import inbox.InboxAdapter as FeedAdapter
import inbox.InboxFragment as FeedFragment
import count.CountFormatter as NumberFormatter
import inject.InstanceProvider

import app.callback2.MediaDownloadUtils
import app.callback2.TextListener
import link.ShareListener

import app.ui.list.ItemAdapter
import app.ui.adapter2.MultiViewAdapter

import app.ui2.LiveStreamAdapter
import app.ui2.LiveStreamDetailViewModel as LiveStreamPresenter

import match.CompetitionFragment

import listener.DataCallback as ListCallback

import messaging.MessageDispatcher

import org.json.JSONObject

import padding.InsetPadding

import parcel.BundleParcels as ParcelWrapper

import pending.PendingAction

import app.click.ChapterReadPresenter as ViewPresenter

import request.SuccessListener

import result.ActivityResultData
import result.ResultCallback

import app.billing.RefreshRunnable as StateRunnable

import session.SessionManager

import state.PagerHost
import state.Session
import state.StateStream

import stream.DataCollector
import stream.DataStream

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import task.CancellableTask

import viewcompat.ContentInfoSource
import viewcompat.InsetsListener
import viewcompat.WindowInsetsValues

import app.qr.vote.QrVoteDialogFragment as VoteDialog

import wrapper.CollectorAdapter
import wrapper.ComponentHolder

import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.LinkedList

// kind selects which of the implemented roles this instance plays for target
class TypedDelegate : SuccessListener,
                      ContentInfoSource,
                      CancelListener,
                      InsetsListener,
                      InstanceProvider,
                      ShareListener,
                      ViewCommand,
                      ResultCallback,
                      DataStream,
                      ObjectConstructor,
                      FailureListener,
                      ErrorListener,
                      DataCallback<Any?>,
                      ListCallback,
                      TextListener {

    /**
     * Role selector read by onSuccess, onError, onFailure, get and toString. This class sets or
     * tests 0, 1, 4, 6, 8, 17, 19 and 23 for presenters, 2 for content info, 3 for the node
     * provider, and 12, 14 and 15. Any kind the presenter branches do not list takes the
     * live-stream branch.
     */
    val kind: Int
    /**
     * Each method casts this to the type it expects. It is never reassigned after construction, so
     * one instance serves one role for its lifetime.
     */
    val target: Any?

    constructor(kind: Int, target: Any?) {
        // Nothing checks that kind matches target's type; a mismatch shows up only as a
        // ClassCastException when some method casts target.
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 2 makes toString print this ContentInfo inside ContentInfoCompat braces, and getClip,
     * getFlags, getSource and getWrapped all read from it.
     */
    constructor(info: ContentInfo) : this(2, info)

    // Node provider wrapper picked by platform level
    constructor() {
        kind = 3
        // Both providers receive this delegate before target has been assigned, so target is only
        // readable once this constructor returns.
        target = if (Build.VERSION.SDK_INT >= 26) {
            NodeProvider26(this)
        } else {
            LegacyNodeProvider(this)
        }
    }

    private fun logMessage(message: String) {}

    private fun logError(message: String) {}

    /**
     * For each presenter kind, this casts the presenter's view to that kind's screen, stops its
     * loading or refresh indicator, then shows message there.
     */
    override fun onError(message: String?) {
        when (kind) {
            0 -> {
                val presenter = target as ViewPresenter
                (presenter.view as QuestProfileActivity).setRefreshing(false)
                (presenter.view as QuestProfileActivity).onError(message)
            }
            1 -> {
                val presenter = target as ViewPresenter
                (presenter.view as DetailFragment).setLoading(false)
                (presenter.view as DetailFragment).showMessage(message)
            }
            4 -> {
                val presenter = target as ViewPresenter
                val view = presenter.view as ChapterReadActivity
                view.refreshLayout.post(StateRunnable(view, false, 15))
                val activity = presenter.view as ChapterReadActivity
                // The message is shown only while the activity is not finishing, so an error after
                // the user leaves does nothing beyond the posted runnable.
                if (!activity.isFinishing) {
                    com.bumptech.glide.e_2.y(activity, message)
                }
            }
            6 -> {
                val presenter = target as ViewPresenter
                (presenter.view as ScannerActivity).setLoading(false)
                (presenter.view as ScannerActivity).showMessage(message!!)
            }
            8 -> {
                val presenter = target as ViewPresenter
                (presenter.view as EventRegistrationActivity).setLoading(false)
                (presenter.view as EventRegistrationActivity).showMessage(message)
            }
            17 -> {
                val presenter = target as ViewPresenter
                (presenter.view as SearchActivityLegacy).setLoading(false)
                (presenter.view as SearchActivityLegacy).showError(message)
            }
            19 -> {
                val presenter = target as ViewPresenter
                (presenter.view as CompetitionFragment).setLoading(false)
                // Unlike most branches, the view changes happen only while the fragment is added;
                // a detached fragment just gets setLoading(false).
                val ctx = presenter.view as CompetitionFragment
                if (ctx.isAdded) {
                    // Content, header and tabs are hidden so the state view with the error is the
                    // only thing left visible; betterOnShowCalendar makes the same three visible
                    // again.
                    ctx.stateView.showError(message)
                    ctx.stateView.hideProgress()
                    ctx.contentView.visibility = View.GONE
                    ctx.headerView.visibility = View.GONE
                    ctx.tabLayout.visibility = View.GONE
                }
            }
            23 -> {
                val presenter = target as ViewPresenter
                (presenter.view as FeedFragment).setRefreshing(false)
                (presenter.view as FeedFragment).showError(message)
            }
            else -> {
                // This branch expects a LiveStreamPresenter rather than a ViewPresenter, so any
                // instance whose kind is not listed above must be built around one.
                val presenter = target as LiveStreamPresenter
                (presenter.view as LiveStreamActivity).setLoading(false)
                (presenter.view as LiveStreamActivity).showError(message)
            }
        }
    }

    /**
     * ContentInfo accessors for kind 2; getFlags, getWrapped and getSource below read the same
     * object.
     */
    override fun getClip(): ClipData {
        return (target as ContentInfo).clip
    }

    /**
     * Routes a successful result by kind, casting o to what each handler expects: a List for 0, 8,
     * 17, 19, 23 and the default branch, a String for 1, a Chapter for 4 and a QrEventLegacy for
     * 6. A null o is passed on for the list and String kinds, but fails the non-null cast for
     * kinds 4 and 6.
     */
    override fun onSuccess(o: Any?) {
        when (kind) {
            0 -> showMissionsTeams(o as List<*>?, target as ViewPresenter)
            1 -> missionSelected(o as String?, target as ViewPresenter)
            4 -> betterOnComic(o as Chapter, target as ViewPresenter)
            6 -> betterOnShowQr(o as QrEventLegacy, target as ViewPresenter)
            8 -> betterOnShowGroupTeams(o as List<*>?, target as ViewPresenter)
            17 -> betterOnShowCategories(o as List<*>?, target as ViewPresenter)
            19 -> betterOnShowCalendar(o as List<*>?, target as ViewPresenter)
            23 -> betterRefreshCategories(o as List<*>?, target as ViewPresenter)
            else -> betterOnFavoritesList(o as List<*>?, target as LiveStreamPresenter)
        }
    }

    // The list repositories hand data and an empty answer's message in under these names.
    override fun onData(data: Any?) = onSuccess(data)

    /**
     * An empty answer is treated exactly as a failure. For kind 0 it hides the missions panel, and
     * for kinds 4 and 6 it does nothing.
     */
    override fun onEmpty(message: String?) = onFailure(message)

    override fun onCancel() {
        (target as CancellableTask).cancel()
    }

    override fun perform(view: View): Boolean {
        // The target page is the one after the visible one, so page 2 moves to 3. The move happens
        // only when user input is enabled on the pager, but true is returned either way.
        val item = (view as ViewPager2).currentItem + 1
        // The pager that moves is the one held by target; the passed view only supplies the
        // current index.
        val pager = (target as PagerHost).pager as ViewPager2
        if (pager.isUserInputEnabled) {
            pager.setCurrentItem(item, true)
        }
        return true
    }

    /**
     * Logs a photo_gallery_share analytics event for the album in target, with its content id,
     * title and the chosen medium. A null medium is passed into the bundle as it is.
     */
    override fun onShare(medium: String?) {
        val album = target as PhotoAlbum
        val bundle = X1_2.d(
            ValuePair("content_id", album.contentId),
            ValuePair("content_title", album.title),
            ValuePair("share_medium", medium)
        )
        val analytics: FirebaseAnalytics = com.bumptech.glide.c_2.a
        analytics.logEvent("photo_gallery_share", bundle)
    }

    // The share chooser hands back the chosen medium as text.
    override fun onText(text: String?) = onShare(text)

    /**
     * Copies the ConfigSource target's entries into a new result with default options. An empty
     * map throws IllegalArgumentException, so no result is ever returned without values.
     */
    fun createResult(): ConfigResult {
        val map = (target as ConfigSource).entries()
        val options = ConfigOptions()
        val result = ConfigResult()
        if (map.isEmpty()) {
            throw IllegalArgumentException()
        }
        result.values = map
        result.options = options
        return result
    }

    /**
     * Stops the refresh indicator, then, if the activity is still open, fills the reader from the
     * chapter: title, page adapter, comment count, navigation buttons and a comic_chapter_view
     * event.
     */
    private fun betterOnComic(chapter: Chapter, presenter: ViewPresenter) {
        val view = presenter.view as ChapterReadActivity
        // This is posted before the finishing check, so the indicator is reset even when the rest
        // is skipped.
        view.refreshLayout.post(StateRunnable(view, false, 15))
        val activity = presenter.view as ChapterReadActivity
        if (activity.isFinishing) return
        // The chapter is stored first because the analytics event at the end reads the chapter
        // back from it.
        activity.chapter = chapter
        val title = chapter.title
        val bar = activity.supportActionBar
        bar?.setDisplayShowTitleEnabled(false)
        // An empty or null title leaves the existing text view content in place instead of
        // clearing it.
        if (!TextUtils.isEmpty(title)) {
            activity.findViewById<TextView>(2131363249).text = title
        }
        activity.pageList.adapter = ChapterPageAdapter(chapter)
        // The comment count is written into chapterTitle, and tapping it reaches
        // ChapterClickListener with argument 0.
        activity.chapterTitle.text = NumberFormatter.formatCount(chapter.commentCount)
        activity.chapterTitle.setOnClickListener(ChapterClickListener(activity, chapter, 0))
        activity.bindChapter(chapter)
        // Each navigation button gets one image and a listener when a neighbouring chapter exists.
        // Without one it gets another image and no listener, so tapping it does nothing. The
        // previous button's listener uses 1 and the next button's uses 2.
        if (chapter.previousChapter != null) {
            activity.previousButton.setImageResource(2131231495)
            activity.previousButton.setOnClickListener(ChapterClickListener(activity, chapter, 1))
        } else {
            activity.previousButton.setImageResource(2131231496)
            activity.previousButton.setOnClickListener(null)
        }
        if (chapter.nextChapter != null) {
            activity.nextButton.setImageResource(2131231481)
            activity.nextButton.setOnClickListener(ChapterClickListener(activity, chapter, 2))
        } else {
            activity.nextButton.setImageResource(2131231482)
            activity.nextButton.setOnClickListener(null)
        }
        val current = activity.chapter
        val bundle = X1_2.d(
            ValuePair("content_id", current.contentId),
            ValuePair("content_title", current.title)
        )
        val analytics: FirebaseAnalytics = com.bumptech.glide.c_2.a
        analytics.logEvent("comic_chapter_view", bundle)
    }

    /**
     * Stops the refresh indicator first, so a null list only does that.
     */
    private fun betterRefreshCategories(list: List<*>?, presenter: ViewPresenter) {
        (presenter.view as FeedFragment).setRefreshing(false)
        val view = presenter.view as FeedFragment
        if (list != null) {
            // Page 1, or no adapter yet, replaces the list and builds a fresh FeedAdapter; any
            // later page appends and redraws. For example, page 3 with an adapter adds its rows
            // after the existing ones, while page 1 discards them.
            if (view.page != 1 && view.adapter != null) {
                view.items.addAll(list)
                view.adapter.notifyDataSetChanged()
            } else {
                // The incoming list itself becomes items, so a later page's addAll changes the
                // object this call received.
                view.items = list
                val adapter = FeedAdapter(list, view)
                view.adapter = adapter
                view.recyclerView.adapter = adapter
            }
        }
    }

    /**
     * Stops loading, then acts on the scanned code's action while the activity is open. VT opens
     * the vote dialog, MSG shows the message in a dialog whose dismissal goes to DismissHandler,
     * and URL opens the link. Any other action is ignored.
     */
    private fun betterOnShowQr(qr: QrEventLegacy, presenter: ViewPresenter) {
        (presenter.view as ScannerActivity).setLoading(false)
        val activity = presenter.view as ScannerActivity
        if (activity.isFinishing) return
        when (qr.action) {
            "VT" -> {
                val dialog = VoteDialog()
                val bundle = Bundle()
                // The event is wrapped before it is stored under the key vote, and the dialog is
                // shown with the tag vote.
                bundle.putParcelable("vote", ParcelWrapper.wrap(qr))
                dialog.arguments = bundle
                dialog.show(activity.supportFragmentManager, "vote")
            }
            "MSG" -> z_2.r(activity, qr.message).setOnDismissListener(DismissHandler(0, activity))
            "URL" -> MediaDownloadUtils.openUrl(activity, qr.data.url)
            else -> {}
        }
    }

    /**
     * Stops loading and passes the list on; a null list fails at the non-null assertion.
     */
    private fun betterOnShowCategories(list: List<*>?, presenter: ViewPresenter) {
        (presenter.view as SearchActivityLegacy).setLoading(false)
        (presenter.view as SearchActivityLegacy).showResults(list!!)
    }

    @Suppress("UNCHECKED_CAST")
    private fun betterOnFavoritesList(list: List<*>?, presenter: LiveStreamPresenter) {
        (presenter.view as LiveStreamActivity).setLoading(false)
        val activity = presenter.view as LiveStreamActivity
        if (!activity.isFinishing && list != null) {
            // Uses the same paging rule as betterRefreshCategories. Page 1, or no adapter, builds
            // a LiveStreamAdapter with first argument 2, and other pages append. Nothing changes
            // while the activity is finishing or when the list is null.
            if (activity.page != 1 && activity.adapter != null) {
                activity.streams!!.addAll(list as List<LiveStream>)
                activity.adapter.notifyDataSetChanged()
            } else {
                // The received list becomes streams through a cast, so later pages' addAll writes
                // into it; it must be mutable.
                activity.streams = list as MutableList<LiveStream>
                val adapter = LiveStreamAdapter(2, list, activity)
                activity.adapter = adapter
                activity.recyclerView.adapter = adapter
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun betterOnShowCalendar(list: List<*>?, presenter: ViewPresenter) {
        (presenter.view as CompetitionFragment).setLoading(false)
        val fragment = presenter.view as CompetitionFragment
        // The list is stored before the tabs are rebuilt; a null list is stored, then the cast in
        // the loop throws.
        fragment.competitions = list
        // All tabs are removed first, so each call rebuilds the tab row from scratch rather than
        // adding to it.
        fragment.tabLayout.removeAllTabs()
        for (competition in list as List<Competition>) {
            val competitionType = competition.competitionType
            // Competitions without a type get no tab, so tab positions can differ from list
            // positions. Types A, none and B give tabs A and B at positions 0 and 1.
            if (competitionType != null) {
                val tab = fragment.tabLayout.newTab()
                tab.setText(competitionType.shortName)
                val layout: CalligraphyDefaultTabLayout = fragment.tabLayout
                // Each tab is appended at the current count, and only the first one is selected,
                // because empty is true only when count is 0.
                val count = layout.tabCount
                val empty = count == 0
                layout.addTab(tab, count, empty)
            }
        }
        // Reverses what onError and onFailure hide for kind 19.
        fragment.stateView.hideProgress()
        fragment.contentView.visibility = View.VISIBLE
        fragment.headerView.visibility = View.VISIBLE
        fragment.tabLayout.visibility = View.VISIBLE
    }

    @Suppress("UNCHECKED_CAST")
    private fun betterOnShowGroupTeams(list: List<*>?, presenter: ViewPresenter) {
        (presenter.view as EventRegistrationActivity).setLoading(false)
        val activity = presenter.view as EventRegistrationActivity
        // The finishing check comes after setLoading, so the indicator is stopped even when the
        // screen is closing.
        if (activity.isFinishing) return
        // The list is made visible and the state container hidden before the new adapter is
        // attached.
        activity.competitionList.visibility = View.VISIBLE
        activity.stateContainer.visibility = View.GONE
        activity.competitionList.adapter = MultiViewAdapter(list as List<Any>, activity, 4)
    }

    private fun missionSelected(mission: String?, presenter: ViewPresenter) {
        (presenter.view as DetailFragment).setLoading(false)
        val frag = presenter.view as DetailFragment
        // The listener is replaced only while the fragment is added. ClickHandler 26 gets the
        // fragment and the mission string, which may be null.
        if (!frag.isAdded) return
        frag.actionButton.setOnClickListener(ClickHandler(26, frag, mission))
    }

    override fun onResult(result: Any?) {
        val activityResult = result as ActivityResultData
        val ctx = target as ProxyBillingActivityV2
        val data = activityResult.data
        // The response code is read from the result intent. It is forwarded to the dialog's result
        // receiver, when one is set, before anything is logged. The activity always finishes,
        // whatever the outcome. The receiver is private to the billing library's activity.
        val responseCode = o_2.a("ProxyBillingActivityV2", data?.extras)
        // If this declared field is absent, getDeclaredField throws NoSuchFieldException and the
        // activity is not finished.
        val receiver = ProxyBillingActivityV2::class.java.getDeclaredField("zzc").apply { isAccessible = true }.get(ctx) as android.os.ResultReceiver?
        if (receiver != null) receiver.send(responseCode, data?.extras)
        val resultCode = activityResult.resultCode
        // Logs when resultCode is not RESULT_OK (-1) or the response code is not 0. Result -1 with
        // response 0 logs nothing, while result 0 with response 0 logs.
        if (resultCode != -1 || responseCode != 0) {
            o_2.e("ProxyBillingActivityV2",
                "Alternative billing only dialog finished with resultCode $resultCode and billing's responseCode: $responseCode")
        }
        ctx.finish()
    }

    /**
     * Every kind except 12 returns target itself. Kind 12 expects target to be another
     * TypedDelegate whose own target is a ComponentSource, and wraps it in a new ComponentHolder
     * on each call.
     */
    override fun get(): Any? {
        if (kind != 12) return target
        return ComponentHolder((target as TypedDelegate).target as ComponentSource)
    }

    private fun showMissionsTeams(teams: List<*>?, presenter: ViewPresenter) {
        val act = presenter.view as QuestProfileActivity
        act.setRefreshing(false)
        // While the activity is open, this shows teams in a new BadgeAdapter and reveals the
        // missions panel that onFailure hides.
        if (!act.isFinishing) {
            val adapter = BadgeAdapter(teams, act)
            // Stable ids are set before the adapter is attached, because RecyclerView rejects the
            // change once observers are registered.
            adapter.setHasStableIds(true)
            act.badgesGrid.adapter = adapter
            act.missionsPanel.visibility = View.VISIBLE
        }
    }

    /**
     * Failure counterpart to onError, also reached through onEmpty. Most kinds stop loading and
     * show error; kind 0 only hides the missions panel.
     */
    override fun onFailure(error: String?) {
        when (kind) {
            0 -> {
                val presenter = target as ViewPresenter
                (presenter.view as QuestProfileActivity).setRefreshing(false)
                val ctx = presenter.view as QuestProfileActivity
                if (!ctx.isFinishing) ctx.missionsPanel.visibility = View.GONE
            }
            1 -> {
                val presenter = target as ViewPresenter
                (presenter.view as DetailFragment).setLoading(false)
                (presenter.view as DetailFragment).showLoadError(error)
            }
            // Failures for these kinds are ignored entirely, leaving any loading indicator as it
            // was.
            4, 6 -> {}
            8 -> {
                val presenter = target as ViewPresenter
                (presenter.view as EventRegistrationActivity).setLoading(false)
                (presenter.view as EventRegistrationActivity).showStatus(error)
            }
            17 -> {
                val presenter = target as ViewPresenter
                (presenter.view as SearchActivityLegacy).setLoading(false)
                (presenter.view as SearchActivityLegacy).onError(error)
            }
            19 -> {
                val presenter = target as ViewPresenter
                (presenter.view as CompetitionFragment).setLoading(false)
                val ctx = presenter.view as CompetitionFragment
                if (ctx.isAdded) {
                    ctx.stateView.showError(error)
                    ctx.stateView.hideProgress()
                    ctx.contentView.visibility = View.GONE
                    ctx.headerView.visibility = View.GONE
                    ctx.tabLayout.visibility = View.GONE
                }
            }
            23 -> {
                val presenter = target as ViewPresenter
                (presenter.view as FeedFragment).setRefreshing(false)
                (presenter.view as FeedFragment).onError(error)
            }
            else -> {
                val presenter = target as LiveStreamPresenter
                (presenter.view as LiveStreamActivity).setLoading(false)
                (presenter.view as LiveStreamActivity).showError(error)
            }
        }
    }

    override fun getFlags(): Int {
        return (target as ContentInfo).flags
    }

    override fun getWrapped(): ContentInfo {
        return target as ContentInfo
    }

    /**
     * Copies the left, top and right insets onto the InsetPadding target and calls update; the
     * bottom inset is not copied. The insets are returned unchanged rather than consumed.
     */
    override fun onApplyInsets(view: View?, insets: WindowInsetsValues): WindowInsetsValues {
        val leftInset = insets.insetLeft()
        (target as InsetPadding).apply {
            this.left = leftInset
            this.top = insets.insetTop()
            this.right = insets.insetRight()
            update()
        }
        return insets
    }

    override fun getSource(): Int {
        return (target as ContentInfo).source
    }

    /**
     * Wraps the collector in CollectorAdapter 1 and forwards it to the StateStream target. The
     * suspension marker is passed back so the caller suspends, and any other return becomes Unit.
     */
    override fun collect(value: DataCollector?, owner: ContinuationRef?): Any? {
        return (target as StateStream).collect(CollectorAdapter(1, value), owner).let { result ->
            if (result === COROUTINE_SUSPENDED) result else UnitValue
        }
    }

    /**
     * Along with getPageAt and onTransactResult, this returns a fixed value: null node info, or
     * false for an action.
     */
    fun getTabAt(tabIndex: Int): NodeInfo? { return null }

    fun getPageAt(pageIndex: Int): NodeInfo? { return null }

    /**
     * Assigns the new session first, so every queued PendingAction sees it when it runs in queue
     * order. Afterwards the queue is cleared and the pending request dropped; a null session is
     * accepted.
     */
    fun resetSession(c: Session?) {
        (target as SessionManager).let {
            it.session = c
            (it.pendingActions as LinkedList<*>).forEach { action ->
                (action as PendingAction).execute()
            }
            (it.pendingActions as LinkedList<*>).clear()
            it.pendingRequest = null
        }
    }

    /**
     * Kind 2 prints the ContentInfo inside ContentInfoCompat braces, kind 14 prints the JSON text
     * of the target, and any other kind prints the default object string.
     */
    override fun toString(): String {
        return when (kind) {
            2 -> "ContentInfoCompat{" + (target as ContentInfo) + '}'
            14 -> (target as JSONObject).toString()
            else -> super.toString()
        }
    }

    /**
     * Sends one message to the dispatcher's handler only while it is active, and the check and the
     * send happen under the dispatcher's lock.
     */
    fun flushPendingMessage() {
        (target as MessageDispatcher).let {
            synchronized(it.lock) {
                if ((target as MessageDispatcher).active) (target as MessageDispatcher).handler.obtainMessage(2131363516).sendToTarget()
            }
        }
    }

    /**
     * Calls the target's no-argument Constructor. An exception thrown by the constructor is
     * rethrown in a RuntimeException with that exception, not the reflective wrapper, as cause.
     * InstantiationException is wrapped the same way, and an access failure becomes an
     * AssertionError.
     */
    override fun construct(): Any {
        try {
            return (target as Constructor<*>).newInstance(*arrayOfNulls<Any>(0))
        } catch (e: InstantiationException) {
            throw RuntimeException(
                "Failed to invoke " + (target as Constructor<*>) + " with no args", e
            )
        } catch (e: InvocationTargetException) {
            throw RuntimeException(
                "Failed to invoke " + (target as Constructor<*>) + " with no args", e.targetException
            )
        } catch (e: IllegalAccessException) {
            throw AssertionError(e)
        }
    }

    fun onTransactResult(virtualViewId: Int, action: Int, bundle: Bundle?): Boolean { return false }

    companion object {
        @JvmStatic
        fun wrap(instance: Any?): TypedDelegate {
            // Rejects null with a NullPointerException; otherwise this returns a kind 15 delegate,
            // for which get returns instance unchanged.
            if (instance == null) {
                throw NullPointerException("instance cannot be null")
            }

            return TypedDelegate(15, instance)
        }
    }
}
