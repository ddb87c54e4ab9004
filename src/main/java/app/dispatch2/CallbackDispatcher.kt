/*
 * Routes many unrelated Android and library callbacks through one class that chooses its behavior
 * from an integer kind and an untyped target fixed at construction. Each method casts target to
 * the type it needs. The network callbacks (onStart, onFailure, onText, onError, onResult) switch
 * on kind to update one particular screen through a presenter's view. In most branches they first
 * clear that screen's loading state and then stop if the activity is finishing or the fragment is
 * detached. The remaining interface methods ignore kind and only cast target, so a caller must
 * pair each role with a target of the matching type, or the cast throws ClassCastException when
 * the callback fires.
 */
package app.dispatch2

import accessibility.ViewCommand
import app.binding.ClickActionListener
import actionbar.ToolbarBarController
import analytics.AnalyticsEventSink
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment

import ui.payment.PaymentOptionAdapter as BankSpinnerAdapter
import barcode.BarcodeBitmaps
import com.google.zxing.BarcodeFormat as CodeFormat
import breadcrumbs.BreadcrumbFeed
import callback.CommentCallback
import callback.DataCallback
import callback.ResultCallback
import callback.SelectionCallback
import checks.Requirements
import app.ui2.ClickHandler as MemberClickListener
import collections.CollectionUtils as CollectionChecks
import colors.ColorResolver as ColorLookup
import com.bumptech.glide.b_2
import com.bumptech.glide.e_2
import config.AppConfig
import common.DateFormats
import component.StorageComponent
import crashlog.BreadcrumbSink
import crashlog.LogWriteTask

import dbl.play.R
import dbl.play.model.APIResponse
import dbl.play.model.ApiSettings
import dbl.play.model.UserLegacy
import dbl.play.model.invoice.InvoiceRepository
import dbl.play.model.match.Competition
import dbl.play.model.match.Region
import dbl.play.model.match.Series
import dbl.play.model.match.SeriesExpandable
import dbl.play.model.team.Team
import dbl.play.model.team.TeamInvitation
import dbl.play.model.team.TeamJersey
import dbl.play.model.team.TeamMember
import dbl.play.model.team.TeamRole
import dbl.play.ui.main.MainActivity
import dbl.play.ui.match.MatchTabActivity
import dbl.play.ui.team.create.CreateTeamActivity
import dbl.play.ui.team.detail.member.TeamMemberDataActivity
import dbl.play.ui.team.idcard.TeamIdCardActivity
import dbl.play.ui.team.invitation.TeamInvitationActivity
import dbl.play.ui.team.myteam.MyTeamActivity

import app.views.CoroutineLauncher as ScreenMetrics
import com.bumptech.glide.load.engine.DiskCacheStrategy as CachePolicy
import engine.EngineConfig
import handler.PresenterCallback
import host.ActivityHost
import imageload.RequestHelper
import imageoptions.ImageRequestOptions as ImageOptions
import app.inflation.internal.ViewPumpLayoutInflater as PumpLayoutInflater
import app.ui.adapter2.MultiViewAdapter as InvitationAdapter
import app.payment.invoice.TeamInvoiceFragment as InvoiceFragment
import app.jersey.JerseyPickerFragment as JerseyFragment
import labels.GenderLabels
import listeners.TeamCreatedClickListener
import listeners.ToolbarMenuListener
import com.google.android.exoplayer2.source.dash.DashSegmentIndex as SegmentIndex
import com.google.android.exoplayer2.source.dash.manifest.RangedUri as SegmentUri
import menu.CascadingPopup
import menu.MenuCallback
import androidx.appcompat.view.menu.MenuBuilder as MenuContainer
import android.view.MenuItem as MenuEntry
import menu.ShownMenu
import androidx.core.view.MenuHostHelper
import menutask.HoverMenuTask
import androidx.appcompat.widget.MenuItemHoverListener as ItemHoverListener
import androidx.appcompat.view.menu.MenuBuilder.Callback as MenuItemClickListener
import androidx.appcompat.widget.Toolbar.OnMenuItemClickListener as ToolbarItemClickListener
import modelcache.UrlModelCache
import module.ConfigModule
import app.click.ChapterReadPresenter as BasePresenter
import sheet.BottomSheetDialog as PromptDialog
import provider.ValueProvider
import app.billing.RefreshRunnable as RefreshStateTask
import com.bumptech.glide.load.resource.bitmap.CenterCrop as CenterCropTransform
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as RoundedCornersTransform
import source.EventSource
import java.util.LinkedHashMap as ConfiguredStore
import stream.StreamSource
import stream.Streams
import support.ContextBinding
import app.team.detail.TeamPresenter
import textwatch.TextViewHelper
import transform.CombinedTransformation
import io.github.inflationx.viewpump.FallbackViewCreator as ViewCreator
import zoom.PhotoAttacher

import org.json.JSONException
import org.json.JSONObject

/**
 * One instance can be registered in any of these interface roles. Only the methods that match the
 * constructor used and the stored target can run without a failed cast.
 */
class CallbackDispatcher :
    SegmentIndex,
    DataCallback<Any?>,
    ResultCallback,
    CommentCallback<Any?>,
    SelectionCallback,
    ViewCommand,
    ItemHoverListener,
    ValueProvider,
    MenuCallback,
    MenuItemClickListener,
    ActivityHost,
    ViewCreator,
    BreadcrumbFeed,
    AnalyticsEventSink {

    /**
     * The kind-switched callbacks branch on this value, and any value they do not list falls into
     * their else branch. For example, kind 9 reaches the TeamInvitationActivity branch in
     * onFailure, onStart and onText. The typed constructors fix it to 14, 18, 19, 21 or 25.
     */
    @JvmField
    val kind: Int

    /**
     * It is mutable because setReceiver swaps in a BreadcrumbSink after construction. It is
     * nullable because kind 27 stores nothing and onFeedback checks for null before use.
     */
    @JvmField
    var target: Any? = null

    /**
     * General form: kind and target are stored as given, with no check that the target fits the
     * methods the kind drives.
     */
    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * The source goes through Requirements.requireNotNull before it is stored as target under kind
     * 19.
     */
    constructor(source: EventSource) {
        kind = 19
        Requirements.requireNotNull(source)
        target = source
    }

    /**
     * The context is not kept directly; target holds a ContextBinding built from it under kind 14.
     */
    constructor(context: Context) {
        kind = 14
        val binding = ContextBinding(context, 1)
        target = binding
    }

    /**
     * Builds its own target from kind alone. Kind 22 gets a UrlModelCache(500L), kind 27 gets
     * none, and every other kind gets a LinkedHashMap with initial capacity 5, load factor 1.0 and
     * insertion order (accessOrder false).
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            22 -> target = UrlModelCache(500L)
            // kind 27 keeps no target
            27 -> {}
            else -> target = ConfiguredStore<Any?, Any?>(5, 1.0f, false)
        }
    }

    /**
     * Under kind 25, target holds the result of Streams.adapt, not the StreamSource itself.
     */
    constructor(source: StreamSource) {
        kind = 25
        target = Streams.adapt(source)
    }

    /**
     * Under kind 18, target holds a TextViewHelper wrapping the view, not the TextView itself.
     */
    constructor(text: TextView) {
        kind = 18
        target = TextViewHelper(text)
    }

    /**
     * Under kind 21, the inflater is stored as is, so that onCreateView can hand it back to
     * PumpLayoutInflater.createViewFromSuper.
     */
    constructor(inflater: PumpLayoutInflater) {
        kind = 21
        target = inflater
    }

    // These helpers intentionally do nothing.
    private fun skipMessage(message: String) {}

    private fun skipNotice(message: String) {}

    private fun skipWarning(message: String) {}

    private fun skipStatus(message: String) {}

    /**
     * Two casts are needed: target is a PresenterCallback, and that callback's own target is the
     * JerseyFragment. A null jersey passes through the nullable cast and clears the fragment's
     * jersey.
     */
    override fun onJerseySelected(teamJersey: Any?) {
        val jersey = teamJersey as TeamJersey?
        ((target as PresenterCallback).target as JerseyFragment).jersey = jersey
    }

    /**
     * Failure path keyed by kind: 1 ignores it, 2 is the match tab screen, 5 member data, 7 the
     * invoice fragment, 13 the ID card, and any other kind the invitation screen. Each branch
     * stops the loading UI before it checks whether the screen can still show the message.
     */
    override fun onFailure(text: String?) {
        when (kind) {
            1 -> {}
            2 -> {
                val presenter = target as BasePresenter
                val activity = presenter.view as MatchTabActivity
                // The refresh task is queued on the swipe-refresh view before the isFinishing
                // check, so it runs even when the activity is closing.
                activity.swipeRefresh.post(RefreshStateTask(activity, false, 17))
                val current: Activity = presenter.view as MatchTabActivity
                // A finishing activity gets no message, but its refresh task above is already
                // queued.
                if (current.isFinishing) return
                e_2.y(current, text)
            }
            5 -> {
                val presenter = target as TeamPresenter
                val activity = presenter.view as TeamMemberDataActivity
                activity.swipeRefresh.post(RefreshStateTask(activity, false, 21))
                val state = presenter.view as TeamMemberDataActivity
                if (!state.isFinishing) {
                    e_2.O(state, text)
                    // The progress dialog is dismissed only when showing, and only while the
                    // activity is not finishing.
                    if (state.progressDialog.isShowing) {
                        state.progressDialog.dismiss()
                    }
                }
            }
            7 -> {
                val presenter = target as TeamPresenter
                (presenter.view as InvoiceFragment).setLoading(false)
                val fragment: Fragment = presenter.view as InvoiceFragment
                // The isAdded guard matters because a detached fragment has no context to pass
                // along with the text.
                if (fragment.isAdded) {
                    e_2.O(fragment.context, text)
                }
            }
            13 -> {
                val presenter = target as TeamPresenter
                val activity = presenter.view as TeamIdCardActivity
                activity.swipeRefresh.post(RefreshStateTask(activity, false, 25))
                val state: Activity = presenter.view as TeamIdCardActivity
                if (!state.isFinishing) {
                    e_2.y(state, text)
                }
            }
            else -> {
                val presenter = target as TeamPresenter
                (presenter.view as TeamInvitationActivity).showProgress(false)
                val activity = presenter.view as TeamInvitationActivity
                if (!activity.isFinishing) {
                    // The failure text is written into the existing error dialog's text view
                    // before showing it, so each failure replaces the previous text.
                    activity.errorDialog.findViewById<TextView>(2131362179).text = text
                    activity.errorDialog.show()
                }
            }
        }
    }

    /**
     * Zooming in is allowed only while the current scale is below maxScale, and zooming out
     * (factor under 1) is always allowed. Example: scale 3.0 with max 3.0 ignores factor 1.2 but
     * applies 0.8. After a change, checkAndDisplayMatrix must run so the new matrix is applied.
     */
    fun applyZoom(scaleFactor: Float, focusX: Float, focusY: Float) {
        val callback = target as PhotoAttacher
        if (callback.getScale() < callback.maxScale || scaleFactor < 1.0f) {
            callback.suppMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY)
            callback.checkAndDisplayMatrix()
        }
    }

    override fun onMenuModeChange(menu: MenuContainer) {
        // Reads ActionMenuView's mMenuBuilderCallback through libraryField and forwards the mode
        // change to it. A null field makes this a no-op, but a null target throws at the !! before
        // any of that.
        val callback = libraryField(ActionMenuView::class.java, target!!, "mMenuBuilderCallback") as MenuItemClickListener?
        if (callback != null) {
            callback.onMenuModeChange(menu)
        }
    }

    /**
     * This segment index describes a single segment: number 0, starting at time 0, lasting the
     * whole period, with target as its RangedUri. The other overrides below keep to that shape.
     */
    override fun getSegmentNum(timeUs: Long, periodDurationUs: Long): Long {
        return 0L
    }

    /**
     * A success from the DataCallback role runs the same kind switch as onStart.
     */
    override fun onSuccess(data: Any?) = onStart(data)

    /**
     * A ResultCallback error goes through onError, which may pass it on to onFailure or onText
     * depending on kind.
     */
    override fun onResultError(message: String?) = onError(message)

    /**
     * Success path keyed by kind, mirroring onFailure: 1 checks the API version, 2 fills the match
     * tab, 5 the member form, 7 the bank list, 13 the ID card, and any other kind opens the member
     * dialog on the invitation screen.
     */
    fun onStart(response: Any?) {
        // Every image load in this method shares this automatic disk cache strategy.
        val headers = CachePolicy.AUTOMATIC
        when (kind) {
            1 -> {
                /// validate api version
                val apiSettings = response as ApiSettings
                val state = (target as BasePresenter).view as MainActivity
                // The update prompt appears only when the server's minimum is above this value.
                // For example, a minimumVersion of 170 shows it, while 167 or lower does nothing.
                val version = 167
                val minimumVersion = apiSettings.minimumVersion
                if (version < minimumVersion) {
                    val dialog = PromptDialog(
                        state, R.string.update_title, R.string.update_subtitle
                    )
                    dialog.hideNegativeButton()
                    dialog.setPositiveButton(R.string.btn_update, ClickActionListener(9, state), false)
                    // With the negative button hidden and cancel disabled, the update button is
                    // the only action the dialog offers.
                    dialog.setCancelable(false)
                    dialog.show()
                }
            }
            2 -> {
                // The response must be a non-null, non-empty list: list!! and list[0] below throw
                // otherwise.
                val list = response as List<*>?
                val presenter = target as BasePresenter
                val activity = presenter.view as MatchTabActivity
                activity.swipeRefresh.post(RefreshStateTask(activity, false, 17))
                val state = presenter.view as MatchTabActivity
                if (!state.isFinishing) {
                    // A fresh list replaces the previous one, so a repeated response does not
                    // append duplicate series.
                    state.seriesItems = ArrayList()
                    for (item in list!!) {
                        state.seriesItems.add(SeriesExpandable(item as Series))
                    }
                    val series = list[0] as Series
                    state.titleView.text = series.name
                    state.series = series
                    state.bindSeries(
                        series,
                        if (!CollectionChecks.isEmpty(series.regions)) series.regions[0] as Region else null
                    )
                    // The series button becomes clickable only after a series has been bound.
                    state.seriesButton.setOnClickListener(state)
                }
            }
            5 -> {
                val teamMember = response as TeamMember?
                val presenter = target as TeamPresenter
                val activity = presenter.view as TeamMemberDataActivity
                activity.swipeRefresh.post(RefreshStateTask(activity, false, 21))
                val state = presenter.view as TeamMemberDataActivity
                // Returning here skips the whole form fill, but the refresh task above is already
                // queued.
                if (state.isFinishing) return
                val user = teamMember!!.user
                b_2.c(state).h(state).l(user.avatar)
                    .a((ImageOptions.create().cachePolicy(headers) as ImageOptions))
                    .C(state.avatarImage)
                state.nameText.text = user.name
                state.roleText.text = teamMember.role.name
                // The status line joins gender, birthplace and date. "Male", "Jakarta" and "01 Jan
                // 2000" give "Male • Jakarta, 01 Jan 2000". Without a birthplace it is "Male • 01
                // Jan 2000", and with neither it is just "Male".
                val gender = GenderLabels.label(state, user.gender)
                val birthPlace = user.birthPlace
                // Reformats the stored timestamp to a day, short month and year. For example,
                // "2000-01-01 00:00:00" becomes "01 Jan 2000".
                val birthDate = DateFormats.convert(
                    user.birthDate,
                    "yyyy-MM-dd HH:mm:ss",
                    "dd MMM yyyy"
                )
                state.statusText.text = if (!TextUtils.isEmpty(birthPlace)) {
                    var text = "$gender \u2022 $birthPlace"
                    if (!TextUtils.isEmpty(birthDate)) {
                        text = "$text, $birthDate"
                    }
                    text
                } else {
                    var text = gender
                    if (!TextUtils.isEmpty(birthDate)) {
                        text = "$gender \u2022 $birthDate"
                    }
                    text
                }
                val fields = teamMember.role.fields
                // Each field of the member's role reveals the view registered under its name;
                // names without a view are skipped. Views are never hidden here, so visibility set
                // by an earlier response stays.
                for (field in fields) {
                    val fieldView = state.fieldViews[field.name] as View?
                    fieldView?.visibility = View.VISIBLE
                }
                // From here on, each input is set only when its value is non-empty, non-null or
                // non-zero. Empty values and zero numbers (such as a height of 0.0) leave the
                // input's current content untouched.
                if (!TextUtils.isEmpty(teamMember.nik)) {
                    state.nikInput.setText(teamMember.nik)
                }
                if (teamMember.grade != null) {
                    state.gradeIdInput.setText(teamMember.grade.name)
                }
                val sttbYear = teamMember.sttbYear
                if (sttbYear != 0) {
                    state.sttbYearInput.setText(sttbYear.toString())
                }
                if (teamMember.height != 0.0) {
                    state.heightInput.setText(teamMember.height.toString())
                }
                if (teamMember.weight != 0.0) {
                    state.weightInput.setText(teamMember.weight.toString())
                }
                if (!TextUtils.isEmpty(teamMember.shirtSize)) {
                    state.tshirtSizeInput.setText(teamMember.shirtSize)
                }
                if (teamMember.shoeSize != 0) {
                    state.shoesSizeInput.setText(teamMember.shoeSize.toString())
                }
                if (teamMember.position != null) {
                    state.playerPositionInput.setText(teamMember.position.name)
                }
                if (!TextUtils.isEmpty(teamMember.jerseyNumber)) {
                    state.jerseyNumberInput.setText(teamMember.jerseyNumber)
                }
                if (!TextUtils.isEmpty(teamMember.lineUsername)) {
                    state.lineUsernameInput.setText(teamMember.lineUsername)
                }
                if (!TextUtils.isEmpty(teamMember.instagramUsername)) {
                    state.instagramUsernameInput.setText(teamMember.instagramUsername)
                }
                if (teamMember.instagramFollowers.toInt() != 0) {
                    state.instagramFollowersInput.setText(teamMember.instagramFollowers.toString())
                }
                if (!TextUtils.isEmpty(teamMember.tiktokUsername)) {
                    state.tiktokUsernameInput.setText(teamMember.tiktokUsername)
                }
                if (teamMember.tiktokFollowers.toInt() != 0) {
                    state.tiktokFollowersInput.setText(teamMember.tiktokFollowers.toString())
                }
                if (!TextUtils.isEmpty(teamMember.address)) {
                    state.addressInput.setText(teamMember.address)
                }
                if (!TextUtils.isEmpty(teamMember.fatherName)) {
                    state.fatherNameInput.setText(teamMember.fatherName)
                }
                if (!TextUtils.isEmpty(teamMember.fatherPhone)) {
                    state.fatherPhoneInput.setText(teamMember.fatherPhone)
                }
                if (!TextUtils.isEmpty(teamMember.fatherInstagram)) {
                    state.fatherInstagramInput.setText(teamMember.fatherInstagram)
                }
                if (!TextUtils.isEmpty(teamMember.motherName)) {
                    state.motherNameInput.setText(teamMember.motherName)
                }
                if (!TextUtils.isEmpty(teamMember.motherPhone)) {
                    state.motherPhoneInput.setText(teamMember.motherPhone)
                }
                if (!TextUtils.isEmpty(teamMember.motherInstagram)) {
                    state.motherInstagramInput.setText(teamMember.motherInstagram)
                }
                if (!TextUtils.isEmpty(teamMember.license)) {
                    state.licenseInput.setText(teamMember.license)
                }
                if (teamMember.yearOfSchoolEntry != 0) {
                    state.schoolEntryYearInput.setText(teamMember.yearOfSchoolEntry.toString())
                }
                if (teamMember.schoolSubject != null) {
                    state.schoolSubjectIdInput.setText(teamMember.schoolSubject.name)
                }
                if (teamMember.employmentStatus != null) {
                    state.teacherEmploymentStatusInput.setText(teamMember.employmentStatus.name)
                }
                if (!TextUtils.isEmpty(teamMember.nonAcademicRole)) {
                    state.nonAcademicRoleInput.setText(teamMember.nonAcademicRole)
                }
                if (!TextUtils.isEmpty(teamMember.nonAcademicRoleDescription)) {
                    state.nonAcademicRoleDescriptionInput.setText(teamMember.nonAcademicRoleDescription)
                }
                if (!TextUtils.isEmpty(teamMember.nisn)) {
                    state.nisnInput.setText(teamMember.nisn)
                }
                // One option set serves all the document images below. The document placeholder
                // shows both while loading and on error, and each image is center-cropped and
                // rounded with a 16-pixel corner radius.
                val options = ImageOptions()
                    .placeholder(R.drawable.placeholder_document)
                    .error(R.drawable.placeholder_document)
                    .transform(CombinedTransformation(CenterCropTransform(), RoundedCornersTransform(16)), true)
                    .cachePolicy(headers) as ImageOptions
                RequestHelper.applyOptions(
                    b_2.c(state).h(state).l(teamMember.birthCertificate), options
                ).into(state.birthCertificateImage)
                RequestHelper.applyOptions(b_2.c(state).h(state).l(teamMember.shun), options)
                    .into(state.shunImage)
                RequestHelper.applyOptions(
                    b_2.c(state).h(state).l(teamMember.reportCardCover),
                    options
                ).into(state.reportCardCoverImage)
                RequestHelper.applyOptions(b_2.c(state).h(state).l(teamMember.reportCard), options)
                    .into(state.reportCardImage)
                RequestHelper.applyOptions(b_2.c(state).h(state).l(teamMember.formalPhoto), options)
                    .into(state.photoImage)
                RequestHelper.applyOptions(
                    b_2.c(state).h(state).l(teamMember.licensePhoto), options
                ).into(state.licensePhotoImage)
                RequestHelper.applyOptions(b_2.c(state).h(state).l(teamMember.studentCard), options)
                    .into(state.studentCardImage)
                RequestHelper.applyOptions(
                    b_2.c(state).h(state).l(teamMember.raportIdentity), options
                ).into(state.raportIdentityImage)
                RequestHelper.applyOptions(
                    b_2.c(state).h(state).l(teamMember.assignmentLetter), options
                ).into(state.assignmentLetterImage)
                RequestHelper.applyOptions(b_2.c(state).h(state).l(teamMember.idCard), options)
                    .into(state.idCardImage)
                RequestHelper.applyOptions(
                    b_2.c(state).h(state).l(teamMember.nisnKemendiknas), options
                ).into(state.nisnKemendiknasImage)
                RequestHelper.applyOptions(
                    b_2.c(state).h(state).l(teamMember.dapodik), options
                ).into(state.teacherDapodikAttachmentImage)
                // With no essay, the essay image keeps whatever icon and listener it already had.
                if (teamMember.essay != null) {
                    state.essayImage.setImageResource(R.drawable.ic_mission_visible)
                    val essayClickListener = MemberClickListener(2, state, teamMember)
                    state.essayImage.setOnClickListener(essayClickListener)
                }
                // The form becomes visible only after every input and image request has been set
                // up.
                state.formContainer.visibility = View.VISIBLE
            }
            7 -> {
                // The response list is cast to payment options without checking its elements, so a
                // wrong element type fails in the adapter rather than here.
                val banks = response as List<*>?
                val presenter = target as TeamPresenter
                (presenter.view as InvoiceFragment).setLoading(false)
                val fragment = presenter.view as InvoiceFragment
                if (fragment.isAdded) {
                    val bankSpinner: AppCompatSpinner = fragment.bankSpinner
                    val context = fragment.context
                    bankSpinner.adapter = BankSpinnerAdapter(context, banks as List<dbl.play.model.payment.InternalPaymentOption>)
                    val invoicePresenter = fragment.teamPresenter
                    val teamId = fragment.teamId
                    (invoicePresenter.view as InvoiceFragment).setLoading(true)
                    invoicePresenter.addCall(
                        InvoiceRepository.invoice(teamId, PresenterCallback(8, invoicePresenter))
                    )
                }
            }
            13 -> {
                val team = response as Team?
                val presenter = target as TeamPresenter
                val activity = presenter.view as TeamIdCardActivity
                activity.swipeRefresh.post(RefreshStateTask(activity, false, 25))
                val state = presenter.view as TeamIdCardActivity
                if (state.isFinishing) return
                // The team must be non-null, and its competition and member data are read without
                // null checks except for region.
                val competition: Competition = team!!.competition
                val teamMember = team.teamMember
                val teamMemberUser = teamMember.user
                val role: TeamRole = teamMember.role
                b_2.c(state).h(state).l(competition.logo)
                    .C(state.logoView)
                // The subtitle joins season and series names with " - ", for example "Season A -
                // Series B".
                state.subtitleView.text = competition.season.name + " - " + competition.series.name
                // The region code view is shown only when the competition has a region and is
                // hidden otherwise, so a reused screen does not keep an old code.
                if (competition.region != null) {
                    state.codeView.text = competition.region.name
                    state.codeView.visibility = View.VISIBLE
                } else {
                    state.codeView.visibility = View.GONE
                }
                val transformation = (ImageOptions.create().placeholder(R.drawable.placeholder_rectangle)
                    .cachePolicy(headers) as ImageOptions)
                b_2.c(state).h(state).l(teamMember.formalPhoto)
                    .a(transformation).C(state.photoView)
                state.nameView.text = teamMemberUser.name
                state.dateView.text = team.name
                state.titleView.text = competition.competitionType.name
                state.roleView.text = role.name
                // Color.parseColor throws IllegalArgumentException if colorCode is not a color
                // string such as "#RRGGBB".
                state.contentView.setBackgroundColor(Color.parseColor(role.colorCode))
                val qrString = teamMember.qrCode
                // QR code takes 40% of the screen width
                val qrCodeSize = ScreenMetrics.screenWidth(state) * 40 / 100
                val qrCodeBackground = ColorLookup.getColor(state, android.R.color.black)
                val qrCodeImage: Bitmap = BarcodeBitmaps.encode(
                    state,
                    qrString,
                    CodeFormat.QR_CODE,
                    qrCodeSize,
                    qrCodeSize,
                    qrCodeBackground
                )
                // The QR bitmap is square, qrCodeSize on each side, and replaces any badge image
                // already shown.
                state.badgeView.setImageBitmap(qrCodeImage)
            }
            else -> {
                val legacy = response as UserLegacy?
                val presenter = target as TeamPresenter
                val activity = presenter.view as TeamInvitationActivity
                if (!activity.isFinishing) {
                    val dialog = Dialog(activity)
                    // The new dialog replaces the activity's memberDialog each time, so later code
                    // that reaches memberDialog sees the latest one.
                    activity.memberDialog = dialog
                    dialog.requestWindowFeature(1)
                    activity.memberDialog.setContentView(2131558581)
                    val avatarView = activity.memberDialog.findViewById<ImageView>(2131363373)
                    val options = ImageOptions.create().cachePolicy(headers) as ImageOptions
                    b_2.c(activity).h(activity).l(legacy!!.avatar).a(options).C(avatarView)
                    activity.memberDialog.findViewById<TextView>(2131363399).text = legacy.name
                    activity.memberDialog.findViewById<TextView>(2131363193).text = activity.team.name
                    activity.memberDialog.findViewById<View>(2131362907)
                        .setOnClickListener(MemberClickListener(6, activity, legacy))
                    activity.memberDialog.show()
                }
                (presenter.view as TeamInvitationActivity).showProgress(false)
            }
        }
    }

    override fun getTimeUs(segmentNum: Long): Long {
        return 0L
    }

    override fun perform(drawerView: View): Boolean {
        val drawerLayout = target as DrawerLayout
        // Returns false when the drawer is closed or locked open (lock mode 2,
        // DrawerLayout.LOCK_MODE_LOCKED_OPEN); otherwise it closes the drawer and reports the
        // command as handled.
        if (!drawerLayout.isDrawerOpen(drawerView) || drawerLayout.getDrawerLockMode(drawerView) == 2) return false
        drawerLayout.closeDrawer(drawerView)
        return true
    }

    /**
     * Hovering an item schedules a HoverMenuTask for the menu shown after the hovered one. For
     * example, with [A, B] showing, a hover in A passes B, and a hover in B passes null.
     */
    override fun onItemHoverEnter(menu: MenuContainer, item: MenuEntry) {
        val popup = target as CascadingPopup
        val handler: Handler = popup.hoverHandler
        // All pending hover tasks are cleared first, so only the latest hover can fire, even when
        // the menu is not found below.
        handler.removeCallbacksAndMessages(null)
        val showingMenus = popup.showingMenus
        val size = showingMenus.size
        var index = 0
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menu === (showingMenus[index] as ShownMenu).menu) {
                break
            }
            index++
        }
        // A menu not in showingMenus ends the call with nothing scheduled.
        if (index == -1) {
            return
        }
        index++
        val nextMenu = if (index < showingMenus.size) showingMenus[index] as ShownMenu else null
        val task = HoverMenuTask(this, nextMenu, item, menu, 2)
        val uptime = SystemClock.uptimeMillis() + 200L
        // The hovered menu is the token, so onItemHoverExit can cancel this task by that menu
        // alone. The task runs 200 ms after posting unless it is cancelled.
        popup.hoverHandler.postAtTime(task, menu, uptime)
    }

    override fun getDurationUs(segmentNum: Long, periodDurationUs: Long): Long {
        // The single segment spans the whole period, so its duration equals the period's.
        return periodDurationUs
    }

    /**
     * The target must be an Activity; no other role supplies one.
     */
    override fun getActivity(): Activity {
        return target as Activity
    }

    /**
     * Replaces whatever target was stored, so from here on the object acts as the breadcrumb feed
     * that onFeedback relies on. The confirmation is logged only when the Crashlytics tag allows
     * debug level.
     */
    override fun setReceiver(receiver: BreadcrumbSink) {
        target = receiver
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d(
                "FirebaseCrashlytics",
                "Registered Firebase Analytics event receiver for breadcrumbs",
                null
            )
        }
    }

    /**
     * Error-text path keyed by kind: 1, 5 and 13 ignore it, 2 shows it on the match tab, 7 in the
     * invoice fragment, and any other kind in the invitation screen's error dialog.
     */
    fun onText(text: String?) {
        when (kind) {
            1 -> return
            2 -> {
                val presenter = target as BasePresenter
                val activity = presenter.view as MatchTabActivity
                activity.swipeRefresh.post(RefreshStateTask(activity, false, 17))
                val state: Activity = presenter.view as MatchTabActivity
                if (state.isFinishing) return
                e_2.j(state, text)
            }
            5 -> return
            7 -> {
                val presenter = target as TeamPresenter
                (presenter.view as InvoiceFragment).setLoading(false)
                val fragment: Fragment = presenter.view as InvoiceFragment
                if (!fragment.isAdded) return
                e_2.O(fragment.context, text)
            }
            13 -> {}
            else -> {
                val presenter = target as TeamPresenter
                (presenter.view as TeamInvitationActivity).showProgress(false)
                val activity = presenter.view as TeamInvitationActivity
                if (activity.isFinishing) return
                activity.errorDialog.findViewById<TextView>(2131362179).text = text
                activity.errorDialog.show()
            }
        }
    }

    override fun onPhoneMessage(message: String?) {
        // Same two-level cast as onJerseySelected; the message is shown only while the fragment is
        // attached.
        val fragment: Fragment = (target as PresenterCallback).target as JerseyFragment
        if (fragment.isAdded) {
            e_2.O(fragment.context, message)
        }
    }

    override fun getFirstAvailableSegmentNum(periodDurationUs: Long, nowUnixTimeUs: Long): Long {
        return 0L
    }

    /**
     * Each analytics event becomes a breadcrumb line "$A$:" followed by its JSON. For example,
     * "purchase" with {value=5} gives $A$:{"name":"purchase","parameters":{"value":5}}. With no
     * sink set, events are dropped.
     */
    override fun onFeedback(name: String, bundle: Bundle) {
        val sink = target as BreadcrumbSink?
        if (sink != null) {
            try {
                val message = "\$A\$:" + buildEventJson(name, bundle)
                val logger = sink.core
                // The timestamp is relative to the logger's start time, not wall-clock time.
                val time = System.currentTimeMillis() - logger.startTime
                // The write is submitted to the logger's common worker, so this method does not
                // wait for it.
                logger.workers.common.submit(LogWriteTask(logger, time, message, 0))
            } catch (e: JSONException) {
                // An event that cannot be serialized is logged as a warning and dropped; nothing
                // is submitted.
                Log.w(
                    "FirebaseCrashlytics",
                    "Unable to serialize Firebase Analytics event to breadcrumb.",
                    null
                )
            }
        }
    }

    /**
     * Result path: kind 3 shows the team-created dialog, and any other kind removes the accepted
     * or declined invitation from the MyTeam list and shows the message.
     */
    override fun onResult(response: Any?) {
        when (kind) {
            3 -> {
                val apiResponse = response as APIResponse<*>?
                val presenter = target as BasePresenter
                (presenter.view as CreateTeamActivity).setBusy(false)
                val activity = presenter.view as CreateTeamActivity
                if (activity.isFinishing) return
                val competition: Competition = activity.competition
                // The response must be non-null; its data is cast to Team? and passed on to the
                // continue listener as is.
                val message = apiResponse!!.message
                val data = apiResponse.data as Team?
                val dialog = Dialog(activity, R.style.FullScreenDialog)
                dialog.requestWindowFeature(1)
                dialog.setContentView(R.layout.dialog_create_team_success)
                dialog.setCancelable(false)
                b_2.c(activity).h(activity).l(competition.logo)
                    .C((dialog.findViewById<ImageView>(R.id.league_view)))
                (dialog.findViewById<TextView>(R.id.description_text))
                    .text = String.format(
                    activity
                        .getString(R.string.create_team_success_message),
                    competition.season.name,
                    competition.series.name,
                    if (competition.region != null) competition.region.name else ""
                )
                (dialog.findViewById<TextView>(R.id.message_text)).text = message
                val clickListener = TeamCreatedClickListener(activity, competition, data, dialog)
                dialog.findViewById<View>(R.id.continue_button)
                    .setOnClickListener(clickListener)
                dialog.show()
            }
            else -> {
                val message = response as String?
                val presenter = target as TeamPresenter
                (presenter.view as MyTeamActivity).setInvitationsLoading(false)
                val state = presenter.view as MyTeamActivity
                if (state.isFinishing) return
                // Both the adapter and the selected invitation must be set before this result
                // arrives, or the !! throws.
                val adapter: InvitationAdapter = state.invitationAdapter!!
                val selectedInvitation: TeamInvitation = state.selectedInvitation!!
                // The invitation is removed by equality and the whole list is refreshed. The empty
                // view is shown once no items remain, but it is never hidden here.
                adapter.items.remove(selectedInvitation)
                adapter.notifyDataSetChanged()
                if (adapter.items.isEmpty()) {
                    state.invitationEmptyView.visibility = View.VISIBLE
                }
                e_2.M(state, message)
            }
        }
    }

    /**
     * A new EngineConfig is built on every call from the module's current component and config.
     */
    override fun getConfig(): Any {
        val module = target as ConfigModule
        return EngineConfig(
            module.component as StorageComponent,
            module.config as AppConfig
        )
    }

    override fun getNextSegmentAvailableTimeUs(periodDurationUs: Long, nowUnixTimeUs: Long): Long {
        // unset time: no further segment becomes available
        return -9223372036854775807L
    }

    /**
     * The context argument is not used; the stored inflater, the parent view, the name and the
     * attributes go to createViewFromSuper.
     */
    override fun onCreateView(view: View?, name: String, context: Context, attrs: AttributeSet?): View? {
        return PumpLayoutInflater.createViewFromSuper(target as PumpLayoutInflater, view, name, attrs)
    }

    override fun getSegmentUrl(segmentNum: Long): SegmentUri {
        // Every segment number maps to the same RangedUri held in target.
        return target as SegmentUri
    }

    /**
     * Cancels only tasks posted with this menu as token, so hover tasks for other menus stay
     * queued.
     */
    override fun onItemHoverExit(menu: MenuContainer, item: MenuEntry) {
        (target as CascadingPopup).hoverHandler.removeCallbacksAndMessages(menu)
    }

    override fun isExplicit(): Boolean {
        return true
    }

    override fun onError(error: String?) {
        // Kinds 3 and 22 answer a ResultCallback; the others' errors come through DataCallback, and
        // an ID card's (13) stops its refresh and shows the message as its failure does.
        if (kind == 13) return onFailure(error)
        if (kind != 3 && kind != 22) return onText(error)
        when (kind) {
            3 -> {
                val presenter = target as BasePresenter
                (presenter.view as CreateTeamActivity).setBusy(false)
                val activity: Activity = presenter.view as CreateTeamActivity
                if (!activity.isFinishing) {
                    e_2.O(activity, error)
                }
            }
            else -> {
                val presenter = target as TeamPresenter
                (presenter.view as MyTeamActivity).setInvitationsLoading(false)
                val activity: Activity = presenter.view as MyTeamActivity
                if (!activity.isFinishing) {
                    e_2.O(activity, error)
                }
            }
        }
    }

    override fun startActivityForResult(intent: Intent, request: Int) {
        // Requests go straight to the target activity, whose onActivityResult receives the result.
        val activity = target as Activity
        activity.startActivityForResult(intent, request)
    }

    override fun getFirstSegmentNum(): Long {
        return 0L
    }

    override fun onMenuItemSelected(menu: MenuContainer, item: MenuItem): Boolean {
        // Selection passes through three handlers, and the first one that accepts the item wins.
        // ActionMenuView's listener must be a CallbackDispatcher whose target is a Toolbar. The
        // toolbar's MenuHostHelper goes next, then its own item listener, which must be a
        // ToolbarMenuListener over a ToolbarBarController. Returns false when the first listener
        // is missing or nobody handles the item.
        val listener = libraryField(ActionMenuView::class.java, target!!, "mOnMenuItemClickListener")
        var handled = false
        if (listener != null) {
            val toolbar = (listener as CallbackDispatcher).target as Toolbar
            var providerHandled = false
            // The toolbar's MenuHostHelper asks its providers in order over a snapshot of the list.
            if ((libraryField(Toolbar::class.java, toolbar, "mMenuHostHelper") as MenuHostHelper).onMenuItemSelected(item)) {
                providerHandled = true
            }
            val selected: Boolean
            if (providerHandled) {
                selected = true
            } else {
                // This fallback is reached only when no menu provider consumed the item.
                val itemListener = libraryField(Toolbar::class.java, toolbar, "mOnMenuItemClickListener") as ToolbarItemClickListener?
                selected = if (itemListener != null) {
                    ((itemListener as ToolbarMenuListener).target as ToolbarBarController)
                        .windowCallbackHolder.windowCallback.onMenuItemSelected(0, item)
                } else {
                    false
                }
            }
            if (selected) {
                handled = true
            }
            return handled
        }
        return handled
    }

    override fun getSegmentCount(periodDurationUs: Long): Long {
        // Matches the single-segment index: one segment in total, and one available at any time.
        return 1L
    }

    override fun getAvailableSegmentCount(periodDurationUs: Long, nowUnixTimeUs: Long): Long {
        return 1L
    }

    companion object {
        /** A field that the library keeps package-private and no public member hands out. */
        private fun libraryField(owner: Class<*>, instance: Any, name: String): Any? =
            owner.getDeclaredField(name).apply { isAccessible = true }.get(instance)

        @JvmStatic
        @Throws(JSONException::class)
        fun buildEventJson(name: String, params: Bundle): String {
            val event = JSONObject()
            val parameters = JSONObject()
            for (key in params.keySet()) {
                parameters.put(key, params.get(key))
            }
            event.put("name", name)
            event.put("parameters", parameters)
            return event.toString()
        }
    }
}
