/*
 * Routes callbacks from many unrelated sources through one class: the integer kind chooses a
 * branch, and payload is cast to whatever type that branch needs, so a kind paired with the wrong
 * payload fails with ClassCastException at the first cast. Screen callbacks update team, match,
 * live-stream, photo, invoice and invitation views through a presenter or view model held in
 * payload. The SeekableChild methods fan out over a payload array of children. Kind 14 handles
 * DASH manifest loads for a DashHolder, and other load events drive a SessionHolder. Menu,
 * inflation, file-encoding and analytics hooks each cast payload to their own holder.
 */
package app.callback3

import app.ui.adapter2.MultiViewAdapter
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import app.matchlist.DateAdapter
import callback.CommentCallback
import callback.DataCallback
import callback.TeamMessageCallback
import app.click.ChapterReadPresenter
import app.category.ClickListener
import com.bumptech.glide.c_2
import com.bumptech.glide.e_2
import com.google.android.gms.internal.measurement.X1_2
import com.google.android.gms.measurement.api.AppMeasurementSdk
import dash.DashHolder
import dash.IsoDateParser
import dash.TimingCallback
import app.util.formatDateWithLocale
import dbl.play.model.invoice.InvoiceLegacy
import dbl.play.model.match.LightApp
import dbl.play.ui.LightAppActivity
import dbl.play.ui.match.detail.MatchDetailTabActivity
import dbl.play.ui.match.detail.shortVideo.detail.ShortVideoDetailActivity
import dbl.play.ui.team.create.CreateTeamActivity
import dbl.play.ui.team.detail.TeamNestedTabActivity
import dbl.play.ui.team.detail.member.TeamMemberPendingActivity
import dbl.play.ui.team.myteam.MyTeamActivity
import encode.AnalyticsCallback
import com.bumptech.glide.load.Options as Encoder
import errors.LoadError
import events.EventListener
import com.google.android.exoplayer2.extractor.ExtractorOutput as MetadataCallback
import com.google.android.exoplayer2.extractor.SeekMap as MetadataEvent
import com.google.android.exoplayer2.extractor.TrackOutput
import app.dispatch3.DateFormatUtil
import futures.Event
import futures.PlayerListener
import holder.ResultHolder
import app.inflation.internal.ViewPumpLayoutInflater as Inflater
import io.github.inflationx.viewpump.FallbackViewCreator as InflationCallback
import app.payment.invoice.TeamInvoiceFragment
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.BindException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import app.callbacks.ViewClickListener
import match.livestream.MatchLiveStreamFragment
import com.google.android.exoplayer2.source.dash.manifest.DashManifest
import androidx.appcompat.view.menu.MenuBuilder as Menu
import androidx.appcompat.view.menu.MenuBuilder.Callback as MenuItemCallback
import androidx.appcompat.view.menu.MenuPresenter.Callback as MenuPresenterCallback
import androidx.appcompat.view.menu.SubMenuBuilder as SubMenuItem
import pager.PageListener
import parcel.BundleParcels
import parse.ResponseParser
import com.google.android.exoplayer2.ParserException
import photos.MatchPhotosFragment
import pool.BytePool
import app.team.detail.TeamPresenter
import app.billing.RefreshRunnable
import matchoverview.MatchOverviewFragment as TeamFragment
import schedule.TeamPagerAdapter
import session.LoadErrorEvent
import session.LoadTask
import session.SessionHolder
import session.SessionRunnable
import session.SourceEvent
import app.callback2.TextListener
import source.LoadErrorCallback
import source.Report
import source.SeekableChild
import app.team.TeamFragment as TeamStepFragment
import app.ui2.LiveStreamAdapter
import app.ui2.LiveStreamDetailViewModel
import app.shortvideo.ShortVideoDetailState
import tasks.MediaEventListener
import tasks.Result
import app.team.callbacks.TeamActions
import text.TextWatcherAdapter
import kotlin.Pair as Pair2
import com.google.android.exoplayer2.upstream.ParsingLoadable as Chunk
import upstream.ErrorWithCode
import com.google.android.exoplayer2.upstream.HttpDataSource.CleartextNotPermittedException as HttpError
import com.google.android.exoplayer2.upstream.Loader.LoadErrorAction
import upstream.LoadEvent
import com.google.android.exoplayer2.upstream.Loader
import upstream.MediaSourceEventListener
import com.google.android.exoplayer2.upstream.Loader.UnexpectedLoaderException as UnrecognizedError
import util.Logger
import util.Utils
import widget.MenuItemHolder
import widget.MenuPresenterHolder

/**
 * Callback shared by many unrelated call sites: [kind] selects the behaviour and
 * [payload] holds the object that behaviour works on.
 */
class TaggedCallback(@JvmField val kind: Int, @JvmField var payload: Any?) : MenuItemCallback, PlayerListener, MediaEventListener, DataCallback<Any?>, TeamMessageCallback<Any?>, CommentCallback<Any?>, SeekableChild, MediaSourceEventListener, MenuPresenterCallback, TextListener, InflationCallback, AnalyticsCallback, MetadataCallback, LoadErrorCallback {

    /**
     * Kind 19 starts with a null payload, and every other kind starts with a fresh empty
     * SparseArray; payload is a var, so a caller can replace it later.
     */
    constructor(kind: Int) : this(kind, if (kind == 19) null else SparseArray<Any>())

    /**
     * Stores the function as kind 1. onEvent casts payload back to this function type and returns
     * whatever the function returns.
     */
    constructor(listener: (Event) -> Any?) : this(1, listener)

    /**
     * Kind 20 keeps a TextWatcherAdapter built around the given EditText as its payload.
     */
    constructor(text: EditText) : this(20, TextWatcherAdapter(text))

    /**
     * Kind 23 is the onCreateView branch that tries each class prefix with this inflater before
     * falling back.
     */
    constructor(inflater: Inflater) : this(23, inflater)

    /**
     * Kind 24 lands in the onCreateView branch that hands the call straight to this factory.
     */
    constructor(factory: LayoutInflater.Factory) : this(24, factory)

    override fun onText(text: String) = Unit
    private fun onMenuToggle(menu: Menu?) = Unit

    /**
     * Posts to the holder's handler instead of running inline, so the session work runs on that
     * handler's thread. endTracks posts the same runnable type with 0 instead of 1.
     */
    override fun onFormatChanged() {
        val holder = payload as SessionHolder
        holder.handler.post(SessionRunnable(holder, 1))
    }

    /**
     * Kind 7 passes the string to the view's setDescription. Every other kind expects the
     * presenter's view to be a TeamMemberPendingActivity.
     */
    override fun onComplete(data: Any?) {
        when (kind) {
            7 -> {
                val name = data as String?
                val presenter = payload as TeamPresenter
                val view = presenter.view as TeamActions
                view.setDescription(name)
            }
            else -> {
                val message = data as String?
                val presenter = payload as TeamPresenter
                (presenter.view as TeamMemberPendingActivity).progressDialog.dismiss()
                // The progress dialog is already dismissed at this point. The message, the result
                // and finish run only while the activity is not finishing.
                val activity = presenter.view as TeamMemberPendingActivity
                if (!activity.isFinishing) {
                    e_2.M(activity, message)
                    // The caller receives result code 1111 and finds the handled member's id under
                    // the "id" extra.
                    val result = Intent()
                    result.putExtra("id", activity.member.id)
                    activity.setResult(1111, result)
                    activity.finish()
                }
            }
        }
    }

    /**
     * Each branch first marks its screen as no longer loading and then shows the error. Activities
     * check isFinishing and fragments check isAdded, so nothing is written to a screen that is
     * closing or detached.
     */
    override fun onFailure(error: String?) {
        when (kind) {
            5 -> {
                val presenter = payload as ChapterReadPresenter
                val activity = presenter.view as CreateTeamActivity
                if (!activity.isFinishing) {
                    e_2.O(activity, error)
                }
                (presenter.view as CreateTeamActivity).finish()
            }
            6 -> {
                val presenter = payload as ChapterReadPresenter
                (presenter.view as MatchDetailTabActivity).setLoading(false)
                val activity = presenter.view as MatchDetailTabActivity
                if (!activity.isFinishing) {
                    e_2.y(activity, error)
                }
            }
            // The live-stream fragment stops refreshing and gets the error through onError, with
            // no isAdded check in this branch.
            9 -> {
                val viewModel = payload as LiveStreamDetailViewModel
                (viewModel.view as MatchLiveStreamFragment).setRefreshing(false)
                (viewModel.view as MatchLiveStreamFragment).onError(error)
            }
            11 -> {
                val presenter = payload as TeamPresenter
                (presenter.view as MatchPhotosFragment).setRefreshing(false)
                (presenter.view as MatchPhotosFragment).onError(error)
            }
            // The context is used only after isAdded is true, so the fragment is still attached
            // when the message is shown.
            12 -> {
                val presenter = payload as TeamPresenter
                (presenter.view as TeamInvoiceFragment).setLoading(false)
                val fragment = presenter.view as TeamInvoiceFragment
                if (fragment.isAdded) {
                    e_2.O(fragment.context, error)
                }
            }
            22 -> {
                val presenter = payload as TeamPresenter
                (presenter.view as MyTeamActivity).setInvitationsLoading(false)
                val activity = presenter.view as MyTeamActivity
                if (!activity.isFinishing) {
                    // Hides the invitation list and shows the empty view with the error text.
                    // onError uses the same layout but shows a fixed resource string.
                    activity.invitationRecycler.visibility = View.GONE
                    activity.invitationEmptyView.visibility = View.VISIBLE
                    activity.invitationEmptyView.text = error
                }
            }
            else -> {
                // Covers every kind not listed above, with the presenter's view treated as the
                // match overview fragment.
                val presenter = payload as TeamPresenter
                val fragment = presenter.view as TeamFragment
                // The swipe indicator is stopped through a posted RefreshRunnable, and it is
                // queued before the isAdded check. It is therefore scheduled even when the
                // fragment has been detached.
                fragment.swipeRefresh.post(RefreshRunnable(fragment, false, 26))
                val current = presenter.view as TeamFragment
                if (current.isAdded) {
                    val dateAdapter = current.dateAdapter
                    // Clearing the date adapter's own list empties the date tabs, so old dates do
                    // not stay beside the error view. With no adapter yet, there is nothing to
                    // clear.
                    if (dateAdapter != null) {
                        dateAdapter.dates.clear()
                        dateAdapter.notifyDataSetChanged()
                    }
                    current.progressBar.visibility = View.GONE
                    current.contentView.onError(error)
                    current.contentView.showError()
                }
            }
        }
    }

    /**
     * Repeatedly advances every child that sits at the earliest pending load position, or whose
     * position is at or before timeUs. It stops when a pass makes no child report progress and
     * returns true if any pass did. Example: children at 100, 200 and MIN_VALUE with timeUs 150.
     * The first pass calls only the child at 100. If it returns true, the minimum is recomputed
     * and the loop runs again.
     */
    override fun continueLoading(timeUs: Long): Boolean {
        var forceReportNewNextSyncForTimeUs = false
        while (true) {
            val syncTimeUs = getNextLoadPositionUs()
            // Long.MIN_VALUE from the aggregate means no child has anything left to load, so the
            // loop ends with the progress gathered so far.
            if (syncTimeUs == Long.MIN_VALUE) {
                return forceReportNewNextSyncForTimeUs
            }
            var reportNextSync = false
            val children = payload as Array<SeekableChild?>
            for (child in children) {
                val childNextSyncTimeUs = child!!.getNextLoadPositionUs()
                // Children reporting Long.MIN_VALUE are finished and are never called. A child
                // that is behind timeUs is advanced even when it is not at the minimum.
                if (childNextSyncTimeUs == syncTimeUs || (childNextSyncTimeUs != Long.MIN_VALUE && childNextSyncTimeUs <= timeUs)) {
                    // The non-short-circuit `or` makes sure every matching child is called, even
                    // after an earlier child has already returned true.
                    reportNextSync = reportNextSync or child.continueLoading(timeUs)
                }
            }
            forceReportNewNextSyncForTimeUs = forceReportNewNextSyncForTimeUs or reportNextSync
            // A pass with no progress ends the loop. Otherwise child positions may have moved, so
            // the minimum is recomputed from the start.
            if (!reportNextSync) {
                return forceReportNewNextSyncForTimeUs
            }
        }
    }

    /**
     * For kind 0, a showing overflow menu is reported as a closed panel. Otherwise the panel is
     * opened only if onPreparePanel returns true. Every other kind ignores the change.
     */
    override fun onMenuModeChange(menu: Menu) {
        when (kind) {
            0 -> {
                val holder = payload as MenuHolder
                val showing = holder.host.isOverflowMenuShowing
                val callback = holder.callback
                if (showing) {
                    callback.onPanelClosed(108, menu)
                } else if (callback.onPreparePanel(0, null, menu)) {
                    callback.onMenuOpened(108, menu)
                }
            }
            else -> return
        }
    }

    /**
     * Forwards timeUs to every child in array order. A null entry throws at the `!!`.
     */
    override fun reevaluateBuffer(timeUs: Long) {
        val children = payload as Array<SeekableChild?>
        for (child in children) {
            child!!.reevaluateBuffer(timeUs)
        }
    }

    /**
     * A LoadErrorEvent on a holder whose usingRtpTcp is false calls SessionHolder.retryWithTcp
     * instead of being recorded. Any other error, or one that arrives when usingRtpTcp is already
     * true, becomes holder.playbackError.
     */
    fun onPlaybackError(loadError: LoadError?) {
        val isDataLoadError = loadError is LoadErrorEvent
        val holder = payload as SessionHolder
        if (isDataLoadError && !holder.usingRtpTcp) {
            SessionHolder.retryWithTcp(holder)
        } else {
            holder.playbackError = loadError
        }
    }

    /**
     * The original exception is kept as the cause when one is given, so preparationError carries
     * both the message and the underlying failure.
     */
    fun onTimelineRequestFailed(message: String, exception: IOException?) {
        val exceptionToThrow: IOException
        if (exception == null) {
            exceptionToThrow = IOException(message)
        } else {
            exceptionToThrow = IOException(message, exception)
        }
        (payload as SessionHolder).preparationError = exceptionToThrow
    }

    fun registerOnEventListener(listener: EventListener) {
        // The measurement SDK registers each listener once, on the calling thread when it can and
        // on its own thread otherwise; its public member does that work.
        (payload as AppMeasurementSdk).registerOnMeasurementEventListener(listener as AppMeasurementSdk.OnEventListener)
    }

    /**
     * Closing a submenu also closes its root menu, passing false to close(). The close is then
     * forwarded to the holder's callback, and nothing further happens when that callback is null.
     */
    override fun onCloseMenu(menu: Menu, allMenusAreClosing: Boolean) {
        if (menu is SubMenuItem) {
            menu.rootMenu.close(false)
        }
        val callback = (payload as MenuPresenterHolder).callback
        callback?.onCloseMenu(menu, allMenusAreClosing)
    }

    /**
     * Each kind fills its screen with the loaded data after clearing the loading state, using the
     * same per-kind view casts as onFailure and onError.
     */
    override fun onSuccess(data: Any?) {
        when (kind) {
            5 -> {
                val roles = data as List<Any?>?
                val presenter = payload as ChapterReadPresenter
                (presenter.view as CreateTeamActivity).setBusy(false)
                val activity = presenter.view as CreateTeamActivity
                if (!activity.isFinishing) {
                    // The same roles list is kept on the activity and used for the role spinner's
                    // dropdown adapter.
                    activity.roles = roles
                    val adapter = ArrayAdapter(activity, android.R.layout.simple_spinner_dropdown_item, roles)
                    activity.roleSpinner.adapter = adapter
                }
            }
            6 -> {
                val apps = data as List<*>?
                val presenter = payload as ChapterReadPresenter
                (presenter.view as MatchDetailTabActivity).setLoading(false)
                val activity = presenter.view as MatchDetailTabActivity
                if (!activity.isFinishing) {
                    // Only the first element is used; it must be a LightApp and is passed to
                    // LightAppActivity under "light_app" after BundleParcels.wrap.
                    val app = apps!![0] as LightApp
                    val intent = Intent(activity, LightAppActivity::class.java)
                    intent.putExtra("light_app", BundleParcels.wrap(app))
                    activity.startActivity(intent)
                }
            }
            9 -> {
                val streams = data as List<*>?
                val viewModel = payload as LiveStreamDetailViewModel
                (viewModel.view as MatchLiveStreamFragment).setRefreshing(false)
                val fragment = viewModel.view as MatchLiveStreamFragment
                if (fragment.isAdded && streams != null) {
                    // Appends to the existing list when selectedPosition is not 1 and an adapter
                    // already exists. Otherwise the list and the adapter are replaced. For
                    // example, selectedPosition 3 with an adapter adds the new items after the old
                    // ones, while selectedPosition 1 starts a fresh list.
                    if (fragment.selectedPosition != 1 && fragment.streamAdapter != null) {
                        fragment.streams.addAll(streams)
                        fragment.streamAdapter!!.notifyDataSetChanged()
                    } else {
                        fragment.streams = streams
                        val adapter = LiveStreamAdapter(1, streams, fragment)
                        fragment.streamAdapter = adapter
                        fragment.recyclerView.adapter = adapter
                    }
                }
            }
            11 -> {
                val items = data as List<*>?
                val presenter = payload as TeamPresenter
                (presenter.view as MatchPhotosFragment).setRefreshing(false)
                val fragment = presenter.view as MatchPhotosFragment
                if (fragment.isAdded && items != null) {
                    // Uses the same append-or-replace rule as the live-stream branch above,
                    // applied to the photo fragment's items and adapter.
                    if (fragment.selectedPosition != 1 && fragment.adapter != null) {
                        fragment.items.addAll(items)
                        fragment.adapter!!.notifyDataSetChanged()
                    } else {
                        fragment.items = items
                        val adapter = MultiViewAdapter(items as List<Any>, fragment, 7)
                        fragment.adapter = adapter
                        fragment.recyclerView.adapter = adapter
                    }
                }
            }
            12 -> {
                val invoice = data as InvoiceLegacy?
                val presenter = payload as TeamPresenter
                (presenter.view as TeamInvoiceFragment).setLoading(false)
                val fragment = presenter.view as TeamInvoiceFragment
                if (fragment.isAdded) {
                    // `invoice!!` throws if the loaded invoice is null. The fragment's activity
                    // must be a TeamNestedTabActivity, or the cast below throws.
                    fragment.bindInvoice(invoice!!)
                    val activity = fragment.activity as TeamNestedTabActivity
                    // Moves the parent pager one page forward with animation. If the page at that
                    // index is a TeamStepFragment, it reloads its team.
                    val nextItem = activity.viewPager.currentItem + 1
                    activity.viewPager.setCurrentItem(nextItem, true)
                    val page = activity.pagerAdapter.getFragment(nextItem)
                    if (page is TeamStepFragment) {
                        page.loadTeam()
                    }
                    val context = fragment.context
                    // `context!!` relies on the isAdded check above, since an added fragment has a
                    // context.
                    e_2.M(context, context!!.getString(2131952222))
                }
            }
            22 -> {
                val invitations = data as List<*>?
                val presenter = payload as TeamPresenter
                (presenter.view as MyTeamActivity).setInvitationsLoading(false)
                val activity = presenter.view as MyTeamActivity
                if (!activity.isFinishing) {
                    // Unlike the live-stream and photo branches, invitations always get a new
                    // adapter and never append.
                    val adapter = MultiViewAdapter(invitations as List<Any>, activity, 9)
                    activity.invitationAdapter = adapter
                    activity.invitationRecycler.adapter = adapter
                    activity.invitationRecycler.visibility = View.VISIBLE
                    activity.invitationEmptyView.visibility = View.GONE
                }
            }
            else -> {
                // Handles every other kind by building the date pager, the tabs and the selection
                // from the loaded date strings, which are expected in yyyy-MM-dd form.
                val dates = data as List<*>?
                val presenter = payload as TeamPresenter
                val fragment = presenter.view as TeamFragment
                fragment.swipeRefresh.post(RefreshRunnable(fragment, false, 26))
                val current = presenter.view as TeamFragment
                if (current.isAdded) {
                    val childFragmentManager = current.childFragmentManager
                    val startDate = current.startDate
                    val endDate = current.endDate

                    // Builds a new pager adapter on every success, carrying the dates together
                    // with the fragment's start and end date, series and region.
                    val viewPagerAdapter = TeamPagerAdapter(childFragmentManager, 1)
                    viewPagerAdapter.dates = dates
                    viewPagerAdapter.startDate = startDate
                    viewPagerAdapter.endDate = endDate
                    viewPagerAdapter.series = current.seriesId
                    viewPagerAdapter.region = current.regionId

                    // The field named progressBar receives the pager adapter here, and later the
                    // page-change listener and the selected index.
                    current.progressBar.adapter = viewPagerAdapter

                    val pager = current.progressBar
                    val clickListener = ClickListener(10, current)
                    // The pager adapter, the DateAdapter and the page listener all share the same
                    // dates list, so a tab index and a page index name the same date.
                    val dateAdapter = DateAdapter(pager, dates as List<String>?, clickListener)

                    current.dateAdapter = dateAdapter
                    current.tabs.setUpWithAdapter(dateAdapter)
                    current.progressBar.visibility = View.VISIBLE

                    current.progressBar.addOnPageChangeListener(PageListener(2, current, dates))

                    current.contentView.showContent()

                    val calendar = Calendar.getInstance()
                    // Today is formatted as yyyy-MM-dd and parsed again in the loop. This drops
                    // the time of day, so today's own entry compares as equal rather than earlier.
                    val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)

                    // Select the first date that is not before today, or the last one.
                    val allDates = dates!!
                    // An empty list selects nothing and leaves the title as it was.
                    for (index in 0 until allDates.size) {
                        val date = allDates[index] as String?
                        val todayDate = DateFormatUtil.parse(today, "yyyy-MM-dd")
                        val itemDate = DateFormatUtil.parse(date, "yyyy-MM-dd")
                        val todayTime = todayDate.time

                        // Example: for dates D1 < D2 < D3 with today after D1 but not after D2,
                        // index 1 is chosen. With today after D3, the last index, 2, is chosen.
                        if (itemDate.time >= todayTime || index == allDates.size - 1) {
                            current.progressBar.currentItem = index
                            // The title shows the chosen date reformatted from yyyy-MM-dd to month
                            // name and year in the default locale.
                            current.titleText.text = date!!.formatDateWithLocale("yyyy-MM-dd", "MMMM yyyy", Locale.getDefault())
                            // The return ends onSuccess at the first match, so later dates are not
                            // examined.
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true as soon as any child is loading. An empty array returns false.
     */
    override fun isLoading(): Boolean {
        val children = payload as Array<SeekableChild?>
        for (child in children) {
            if (child!!.isLoading()) return true
        }
        return false
    }

    override fun onShare(medium: String?) {
        // The clip id comes from the short video in the activity view model's current state. A
        // null shortVideo throws at the `!!`.
        val clipId = ((payload as ShortVideoDetailActivity).viewModel.currentState as ShortVideoDetailState).shortVideo!!.id
        // A null medium is sent as an empty string under share_medium, next to clip_id, in the
        // clip_share event.
        val shareMedium = medium ?: ""

        val bundle = X1_2.d(
                Pair2("clip_id", clipId),
                Pair2("share_medium", shareMedium)
        )

        c_2.a.logEvent("clip_share", bundle)
    }

    /**
     * Copies pendingValue into state when the result succeeded, or always when alwaysApply is set.
     * The result object is returned unchanged either way.
     */
    override fun onResult(mediaResult: Result<*>): Any? {
        val resultIsSuccessful = mediaResult.isSuccessful()
        val holder = payload as ResultHolder
        if (resultIsSuccessful || holder.alwaysApply) {
            holder.state.value = holder.pendingValue
        }
        return mediaResult
    }

    /**
     * Matches onFormatChanged, but posts the SessionRunnable with 0.
     */
    override fun endTracks() {
        val holder = payload as SessionHolder
        holder.handler.post(SessionRunnable(holder, 0))
    }

    /**
     * Kind 12 does nothing, and every other kind ends its loading state before showing the error.
     */
    override fun onError(error: String?) {
        when (kind) {
            5 -> {
                val presenter = payload as ChapterReadPresenter
                (presenter.view as CreateTeamActivity).setBusy(false)
                val activity = presenter.view as CreateTeamActivity
                if (!activity.isFinishing) {
                    activity.setBusy(false)
                    // Swaps the progress view for the letter container, which shows the error text
                    // and a button whose click goes to a ViewClickListener of kind 6 on this
                    // activity.
                    activity.progressView.visibility = View.GONE
                    activity.letterContainer.visibility = View.VISIBLE
                    activity.letterLabel.text = error
                    activity.letterButton.setText(2131951753)
                    activity.letterButton.setOnClickListener(ViewClickListener(6, activity))
                }
            }
            6 -> {
                val presenter = payload as ChapterReadPresenter
                (presenter.view as MatchDetailTabActivity).setLoading(false)
                val activity = presenter.view as MatchDetailTabActivity
                if (!activity.isFinishing) {
                    e_2.j(activity, error)
                }
            }
            9 -> {
                val viewModel = payload as LiveStreamDetailViewModel
                (viewModel.view as MatchLiveStreamFragment).setRefreshing(false)
                (viewModel.view as MatchLiveStreamFragment).showErrorMessage(error)
            }
            11 -> {
                val presenter = payload as TeamPresenter
                (presenter.view as MatchPhotosFragment).setRefreshing(false)
                (presenter.view as MatchPhotosFragment).showErrorMessage(error)
            }
            12 -> {
            }
            22 -> {
                val presenter = payload as TeamPresenter
                (presenter.view as MyTeamActivity).setInvitationsLoading(false)
                val activity = presenter.view as MyTeamActivity
                if (!activity.isFinishing) {
                    activity.invitationRecycler.visibility = View.GONE
                    activity.invitationEmptyView.visibility = View.VISIBLE
                    // Shows a fixed resource string rather than the error text. onFailure, by
                    // contrast, puts the error message in this view.
                    activity.invitationEmptyView.setText(2131952356)
                }
            }
            else -> {
                // Same handling as the fallback branch of onFailure: the indicator stop is posted,
                // the date tabs are emptied and the error view is shown.
                val presenter = payload as TeamPresenter
                val fragment = presenter.view as TeamFragment
                fragment.swipeRefresh.post(RefreshRunnable(fragment, false, 26))
                val current = presenter.view as TeamFragment
                if (current.isAdded) {
                    val dateAdapter = current.dateAdapter
                    if (dateAdapter != null) {
                        dateAdapter.dates.clear()
                        dateAdapter.notifyDataSetChanged()
                    }
                    current.progressBar.visibility = View.GONE
                    current.contentView.onError(error)
                    current.contentView.showError()
                }
            }
        }

    }

    /**
     * Routes the second result interface to onComplete, so both interfaces share one per-kind
     * implementation.
     */
    override fun onResult(result: Any?) = onComplete(result)

    /**
     * Routes the second error interface to onCompleteError, mirroring onResult above.
     */
    override fun onResultError(message: String?) = onCompleteError(message)

    /**
     * Kind 7 passes the string to the view's setName. Other kinds show it as a message on the
     * pending-member activity while that activity is not finishing.
     */
    override fun onCompleteError(data: String?) {
        when (kind) {
            7 -> {
                val presenter = payload as TeamPresenter
                (presenter.view as TeamActions).setName(data)
            }
            else -> {
                val presenter = payload as TeamPresenter
                (presenter.view as TeamMemberPendingActivity).progressDialog.dismiss()
                val activity = presenter.view as TeamMemberPendingActivity
                if (!activity.isFinishing) {
                    e_2.O(activity, data)
                    if (activity.progressDialog.isShowing) {
                        activity.progressDialog.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Returns the minimum over the children that still have something to load. Long.MIN_VALUE
     * comes back when every child reports it or the array is empty. Example: 300, MIN_VALUE and
     * 120 give 120.
     */
    override fun getNextLoadPositionUs(): Long {
        val children = payload as Array<SeekableChild?>
        var minPositionUs = Long.MAX_VALUE
        for (child in children) {
            val positionUs = child!!.getNextLoadPositionUs()
            if (positionUs != Long.MIN_VALUE) {
                minPositionUs = Math.min(minPositionUs, positionUs)
            }
        }
        return if (minPositionUs == Long.MAX_VALUE) Long.MIN_VALUE else minPositionUs
    }

    /**
     * Copies the whole input stream into the file. It returns true only after every chunk is
     * written and the stream is closed, and false on any IOException.
     */
    override fun encode(data: Any, file: File, options: Encoder): Boolean {
        val input = data as InputStream
        val pool = payload as BytePool
        // Borrows a 64 KiB array from the pool. The finally block returns it to the pool on both
        // the success and failure paths.
        val buffer = pool.get(ByteArray::class.java, 65536) as ByteArray

        var output: OutputStream? = null
        try {
            output = FileOutputStream(file)
            while (true) {
                val read = input.read(buffer)
                if (read == -1) {
                    break
                }
                // Writes exactly the count just read, so a short final read is not padded with
                // stale bytes from the buffer.
                output.write(buffer, 0, read)
            }
            output.close()
            return true
        } catch (e: IOException) {
            // Logs the failure only when DEBUG logging is enabled for the StreamEncoder tag.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
            return false
        } finally {
            // Any IOException from this close is ignored, so the true or false result chosen above
            // stands.
            if (output != null) {
                try {
                    output.close()
                } catch (ignored: IOException) {
                }
            }
            pool.put(buffer)
        }
    }

    override fun seekMap(seekMap: MetadataEvent) {}

    /**
     * Kind 14 reports the cancellation to the DASH source's dispatcher, using the chunk's type and
     * unset media times.
     */
    override fun onLoadCanceled(event: LoadEvent, startTimeMs: Long, elapsedMs: Long, canceled: Boolean) {
        when (kind) {
            14 -> {
                val chunk = event as Chunk<*>
                val source = payload as DashHolder
                val info = Report()
                // -9223372036854775807L is one above Long.MIN_VALUE. This class passes it for
                // unknown times and compares against it as the "not set" marker.
                source.eventDispatcher.loadCanceled(info, chunk.type, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L)
            }
            else -> {
                event as SourceEvent
            }
        }
    }

    /**
     * Kind 23 builds the view itself. Every other kind delegates to the payload factory.
     */
    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet?): View? {
        when (kind) {
            23 -> {
                val inflater = payload as Inflater
                var view: View? = null
                // Try each known class prefix until one creates the view.
                for (prefix in Inflater.classPrefixes) {
                    try {
                        // A ClassNotFoundException moves on to the next prefix, and the first
                        // non-null view ends the search.
                        view = inflater.createView(name, prefix as String, attrs)
                        if (view != null) {
                            break
                        }
                    } catch (e: ClassNotFoundException) {
                    }
                }

                // When no prefix produces a view, the inflater's fallback creates it from the bare
                // name.
                return view ?: Inflater.onCreateViewFallback(inflater, name, attrs)
            }
            else -> {
                // The parent argument is not passed on, because the wrapped Factory takes only the
                // name, context and attributes.
                return (payload as LayoutInflater.Factory).onCreateView(name, context, attrs)
            }
        }
    }

    /**
     * The holder's own root menu returns false and records nothing.
     */
    override fun onOpenSubMenu(subMenu: Menu): Boolean {
        val holder = payload as MenuPresenterHolder
        if (subMenu === holder.menu) {
            return false
        }
        // For any other submenu, its item id is stored as openSubMenuId before the callback runs.
        // With no callback the result is false.
        holder.openSubMenuId = (subMenu as SubMenuItem).item.itemId
        val callback = holder.callback
        return callback?.onOpenSubMenu(subMenu) ?: false
    }

    override fun onEvent(event: Event): Any? {
        val result = (payload as (Event) -> Any?).invoke(event)
        return result
    }

    /**
     * Kind 0 never handles a selection. Other kinds forward the item to the holder's click
     * listener, and the result is false when that listener is null.
     */
    override fun onMenuItemSelected(menu: Menu, item: MenuItem): Boolean {
        when (kind) {
            0 -> {
                return false
            }
            else -> {
                val listener = (payload as MenuItemHolder).menuItemClickListener
                return listener?.onMenuItemClick(item) ?: false
            }
        }
    }

    /**
     * Kind 14 takes in a newly loaded DASH manifest. Every other kind treats the event as a
     * session load over a SessionHolder.
     */
    override fun onLoadCompleted(event: LoadEvent, elapsedRealtimeMs: Long, loadDurationMs: Long) {
        when (kind) {
            14 -> {
                val chunk = event as Chunk<*>
                val source = payload as DashHolder
                val info = Report()
                source.eventDispatcher.loadCompleted(info, chunk.type)
                val newManifest = chunk.result as DashManifest
                val oldManifest = source.manifest
                // Counts the old periods that start before the new manifest's first period.
                // Example: old periods start at 0, 10000 and 20000 ms, and the new first period
                // starts at 20000, so removedPeriodCount is 2. getPeriod(0) needs the new manifest
                // to have at least one period.
                val oldPeriodCount = if (oldManifest == null) 0 else oldManifest.periodCount
                val newPeriodStartMs = newManifest.getPeriod(0).startMs
                var removedPeriodCount = 0
                // Reads source.manifest, which still holds the old manifest, because the new one
                // is assigned only further down.
                while (removedPeriodCount < oldPeriodCount && source.manifest!!.getPeriod(removedPeriodCount).startMs < newPeriodStartMs) {
                    removedPeriodCount++
                }

                if (newManifest.dynamic) {
                    var accepted = false
                    // Rejects a manifest that has fewer periods than the old periods still kept.
                    // Example: 3 old periods minus 2 removed leaves 1, so a new manifest with 0
                    // periods is out of sync.
                    if (oldPeriodCount - removedPeriodCount > newManifest.periodCount) {
                        Logger.w("DashMediaSource", "Loaded out of sync manifest")
                    } else {
                        val expiredPublishTimeUs = source.expiredManifestPublishTimeUs
                        // publishTimeMs is multiplied by 1000 to compare it in microseconds. A
                        // manifest is accepted when no expiry is recorded or when it was published
                        // after that expiry.
                        if (expiredPublishTimeUs == -9223372036854775807L || newManifest.publishTimeMs * 1000L > expiredPublishTimeUs) {
                            source.staleManifestReloadAttempt = 0
                            accepted = true
                        } else {
                            Logger.w("DashMediaSource", "Loaded stale dynamic manifest: ${newManifest.publishTimeMs}, ${source.expiredManifestPublishTimeUs}")
                        }
                    }
                    if (!accepted) {
                        // Reload with a growing delay until the retry budget is used up.
                        if (source.staleManifestReloadAttempt++ < source.loadErrorPolicy.getMinimumLoadableRetryCount(chunk.type)) {
                            val delayMs = Math.min((source.staleManifestReloadAttempt - 1) * 1000, 5000).toLong()
                            source.handler.postDelayed(source.refreshManifestRunnable, delayMs)
                            return
                        }
                        source.manifestFatalError = LoadError()
                        return
                    }
                }

                source.manifest = newManifest
                // The pending flag survives only for dynamic manifests. A static manifest always
                // clears it.
                source.manifestLoadPending = newManifest.dynamic and source.manifestLoadPending
                // The start time is back-computed as the end time minus the load duration.
                source.manifestLoadStartTimestampMs = elapsedRealtimeMs - loadDurationMs
                source.manifestLoadEndTimestampMs = elapsedRealtimeMs
                synchronized(source.manifestUriLock) {
                    // Compares identity under the lock, so if manifestUri was replaced while this
                    // load ran, it is left alone. The manifest's location takes precedence over
                    // the loaded URI.
                    if (chunk.dataSpec.uri === source.manifestUri) {
                        val location = source.manifest!!.location
                        source.manifestUri = location ?: chunk.uri
                    }
                }

                // Only the first manifest, when there were no old periods, resolves clock timing.
                // Later manifests shift firstPeriodId by the number of dropped periods, for
                // example 5 plus 2 gives 7, and are processed at once.
                if (oldPeriodCount == 0) {
                    val manifest = source.manifest!!
                    if (manifest.dynamic) {
                        // Resolve the server clock offset from the manifest's UTC timing element.
                        val timing = manifest.utcTiming
                        if (timing != null) {
                            val scheme = timing.schemeIdUri as String?
                            if (Utils.areEqual(scheme, "urn:mpeg:dash:utc:direct:2014") || Utils.areEqual(scheme, "urn:mpeg:dash:utc:direct:2012")) {
                                try {
                                    // The offset is the server time from the element minus the
                                    // local load end. Example: a parsed value of 1000500 ms with a
                                    // load end of 1000000 gives 500. A parse failure is logged and
                                    // the manifest is still processed.
                                    source.elapsedRealtimeOffsetMs = Utils.parseDateTime(timing.value as String?) - source.manifestLoadEndTimestampMs
                                    source.processManifest(true)
                                } catch (e: ParserException) {
                                    Logger.e("DashMediaSource", "Failed to resolve time offset.", e)
                                    source.processManifest(true)
                                }
                            } else if (Utils.areEqual(scheme, "urn:mpeg:dash:utc:http-iso:2014") || Utils.areEqual(scheme, "urn:mpeg:dash:utc:http-iso:2012")) {
                                val parser = IsoDateParser()
                                val dataSource = source.dataSource
                                val timingUri = Uri.parse(timing.value as String?)
                                // Starts a separate timing load with a TimingCallback on the
                                // source and reports it started with unset times. processManifest
                                // is not called on this path.
                                val timingChunk = Chunk(dataSource, timingUri, 5, parser)
                                val callback = TimingCallback(source)
                                source.loader.startLoading(timingChunk, callback, 1)
                                val dataSpec = timingChunk.dataSpec
                                val timingInfo = Report(dataSpec)
                                source.eventDispatcher.loadStarted(timingInfo, timingChunk.type, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L)
                            } else if (Utils.areEqual(scheme, "urn:mpeg:dash:utc:http-xsdate:2014") || Utils.areEqual(scheme, "urn:mpeg:dash:utc:http-xsdate:2012")) {
                                // Same flow as the http-iso branch, but the response is parsed by
                                // ResponseParser(25) instead of IsoDateParser.
                                val parser = ResponseParser(25)
                                val dataSource = source.dataSource
                                val timingUri = Uri.parse(timing.value as String?)
                                val timingChunk = Chunk(dataSource, timingUri, 5, parser)
                                val callback = TimingCallback(source)
                                source.loader.startLoading(timingChunk, callback, 1)
                                val dataSpec = timingChunk.dataSpec
                                val timingInfo = Report(dataSpec)
                                source.eventDispatcher.loadStarted(timingInfo, timingChunk.type, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L)
                            } else if (Utils.areEqual(scheme, "urn:mpeg:dash:utc:ntp:2014") || Utils.areEqual(scheme, "urn:mpeg:dash:utc:ntp:2012")) {
                                source.loadNtpTimeOffset()
                            } else {
                                // An unknown scheme is logged and the manifest is processed
                                // without an offset.
                                Logger.e("DashMediaSource", "Failed to resolve time offset.", IOException("Unsupported UTC timing scheme"))
                                source.processManifest(true)
                            }
                        } else {
                            // A dynamic manifest with no UTC timing element falls back to the NTP
                            // offset load.
                            source.loadNtpTimeOffset()
                        }
                    } else {
                        source.processManifest(true)
                    }
                } else {
                    source.firstPeriodId += removedPeriodCount
                    source.processManifest(true)
                }
            }
            else -> {
                val sourceEvent = event as SourceEvent
                val holder = payload as SessionHolder
                // When data is buffered, the load task whose loadable is this event is cancelled,
                // client.state is set to 1, and the method stops. With nothing buffered, it
                // switches to TCP unless the holder is already using it.
                if (holder.getBufferedPositionUs() != 0L) {
                    for (index in 0 until holder.loadTasks.size) {
                        val task = holder.loadTasks[index] as LoadTask
                        if (task.loadInfo.loadable === sourceEvent) {
                            task.cancel()
                            break
                        }
                    }
                    holder.client.state = 1
                    return
                }
                if (!holder.usingRtpTcp) {
                    SessionHolder.retryWithTcp(holder)
                }
            }
        }

    }

    override fun track(id: Int, type: Int): TrackOutput {
        // The id is used directly as an index into loadTasks, so it must be in range, and the
        // element must be a LoadTask.
        val task = (payload as SessionHolder).loadTasks[id] as LoadTask
        return task.trackOutput
    }

    /**
     * Uses the same minimum rule as getNextLoadPositionUs, applied to buffered positions, with
     * Long.MIN_VALUE when no child reports one.
     */
    override fun getBufferedPositionUs(): Long {
        val children = payload as Array<SeekableChild?>
        var minPositionUs = Long.MAX_VALUE
        for (child in children) {
            val positionUs = child!!.getBufferedPositionUs()
            if (positionUs != Long.MIN_VALUE) {
                minPositionUs = Math.min(minPositionUs, positionUs)
            }
        }
        return if (minPositionUs == Long.MAX_VALUE) Long.MIN_VALUE else minPositionUs
    }

    override fun onLoadError(event: LoadEvent, error: IOException, errorCount: Int): LoadErrorAction {
        when (kind) {
            14 -> {
                val chunk = event as Chunk<*>
                val source = payload as DashHolder
                val info = Report()

                // These errors, or a cause chain carrying code 2008, are fatal; others retry with a growing delay.
                var retryDelayMs = -9223372036854775807L
                // The four listed exception types never retry. Neither does any error whose cause
                // chain holds an ErrorWithCode with code 2008. Every other error retries with a
                // growing delay.
                if (error !is ParserException && error !is FileNotFoundException && error !is HttpError && error !is UnrecognizedError) {
                    var cause: Throwable? = error
                    // Breaking out leaves cause non-null, which is how the check below tells that
                    // a coded error was found.
                    while (cause != null) {
                        if (cause is ErrorWithCode && cause.code == 2008) {
                            break
                        }
                        cause = cause.cause
                    }
                    if (cause == null) {
                        // Example: errorCount 1 gives 0 ms, 3 gives 2000 ms, and 7 or more is
                        // capped at 5000 ms.
                        retryDelayMs = Math.min((errorCount - 1) * 1000, 5000).toLong()
                    }
                }

                val loadErrorAction = if (retryDelayMs == -9223372036854775807L) {
                    Loader.DONT_RETRY_FATAL
                } else {
                    Loader.createRetryAction(false, retryDelayMs)
                }

                // The dispatcher is told the load was canceled exactly when no retry follows.
                val wasCanceled = !loadErrorAction.isRetry()
                source.eventDispatcher.loadError(info, chunk.type, error, wasCanceled)
                return loadErrorAction
            }
            else -> {
                val sourceEvent = event as SourceEvent
                val holder = payload as SessionHolder
                // An error before preparation is stored as preparationError and never retried.
                if (!holder.prepared) {
                    holder.preparationError = error
                } else if (error.cause is BindException) {
                    // A BindException cause is retried while the count is 0, 1 or 2, three retries
                    // in all. After that it falls through to DONT_RETRY without recording an
                    // error.
                    if (holder.portBindingRetryCount++ < 3) {
                        return Loader.RETRY
                    }
                } else {
                    // Any other error after preparation becomes playbackError, tagged with the
                    // failing track's URI string.
                    holder.playbackError = LoadError(sourceEvent.mediaTrack.uri.toString(), error)
                }
                return Loader.DONT_RETRY
            }
        }
    }

}
