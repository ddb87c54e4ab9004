/*
 * Gives one View.OnClickListener class whose kind, fixed at construction, selects what a tap does
 * with the captured target and payload. Most kinds simply call a captured function with a captured
 * item, so adapters can bind row clicks without a class per item type. The other kinds act on a
 * fragment or sheet: opening a registration URL or banner link, routing through
 * BasePlayerController, copying bank details to the clipboard with a toast, opening a spinner
 * while a sheet is idle, or opening match statistics. The types are checked only when the view is
 * tapped.
 */
package academy.home.ui

import android.view.View
import android.widget.LinearLayout
import academy.album.AlbumPhoto
import academy.attendance.Schedule
import academy.attendance2.LoadingState
import academy.attendance2.RescheduleBottomSheet
import academy.invoice.AcademyInvoiceFragment
import academy.invoice.BankInfo
import academy.payment.result.PaymentResultFragment
import academy.payment.result.BankInfo as StringResources
import reports.ReportItem
import academy.reschedule3.ScheduleChangeSheet
import academy.reschedule3.ErrorState
import academy.Schedule as ScheduleSlot
import academy.sotm.SotmItem
import academy.sotm.detail.Student
import academy.statistics.Match
import academy.statistics.MatchesFragment
import academy.route.Attendance
import academy.route.Gallery
import academy.route.Payment2
import academy.route.Reports
import academy.route.SchedulesRoute
import academy.route.StatisticsMatchRoute
import academy.route.StatisticsRoute
import app.callback2.MediaDownloadUtils
import app.deeplink.BasePlayerController
import app.invoices.InvoiceItem
import app.ui.binding5.ComposeBinding
import app.ui.binding5.ComposeVariantBinding
import app.ui.binding5.UserBranchBinding as SchoolRowBinding
import work.AppUtils
import app.play.academy.presentation.home.Album
import app.play.academy.presentation.home.Article
import app.play.academy.presentation.home.BannerItem
import app.play.academy.presentation.home.HomeFragmentListener
import app.play.academy.presentation.home.HomeFragmentRequester
import app.play.academy.presentation.home.PublicStages
import app.play.academy.presentation.home.StageItem as SotmStudent
import app.play.academy.presentation.home.Stage
import app.play.academy.presentation.home.UserBranchItem
import dbl.play.ui.WebViewActivity
import payment.methods.PaymentMethod2
import util.NetworkUtils

/**
 * Captured-field click listener for binding click lambdas.
 * kind selects between:
 *  - adapter lambda hooks (f: (T) -> Unit, item)  -> calls f(item)
 *  - fragment actions (open links, navigate, copy text, open spinners) on the captured target and payload
 */
class HomeClickListener2(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {
    /**
     * This constructor fixes kind 15 and takes typed arguments, so report rows cannot pair their
     * function with the wrong kind.
     */
    constructor(f: (ReportItem) -> Unit, item: ReportItem) : this(15, f, item)

    /**
     * Every branch casts target and payload when the tap happens. A kind built with mismatched
     * objects fails as ClassCastException at that moment.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val fragment = target as HomeFragmentListener
                val publicStages = payload as PublicStages
                // Only a null URL is skipped here; a non-null URL is opened in WebViewActivity
                // from the fragment's context.
                val url = publicStages.registrationUrl
                if (url != null) {
                    fragment.fragment.startActivity(WebViewActivity.createIntent(fragment.fragment.requireContext(), url))
                }
            }
            1 -> {
                val row = payload as SchoolRowBinding
                // The context comes from the row's root view, which must be a LinearLayout or the
                // cast throws.
                val ctx = (row.root as LinearLayout).context
                // Each listed branch builds a route from the row's context and sends it. Gallery
                // also receives "Academy Menu" as its second argument.
                when (target as UserBranchItem) {
                    UserBranchItem.ATTENDANCE -> BasePlayerController.sendCommand(Attendance(ctx))
                    UserBranchItem.GALLERY -> BasePlayerController.sendCommand(Gallery(ctx, "Academy Menu"))
                    UserBranchItem.PAYMENT -> BasePlayerController.sendCommand(Payment2(ctx))
                    UserBranchItem.REPORTS -> BasePlayerController.sendCommand(Reports(ctx))
                    UserBranchItem.SCHEDULES -> BasePlayerController.sendCommand(SchedulesRoute(ctx))
                    UserBranchItem.STATISTICS -> BasePlayerController.sendCommand(StatisticsRoute(ctx))
                }
            }
            2 -> {
                // Because of JVM type erasure, this cast checks only that target is a one-argument
                // function. A wrong parameter type shows up only when the function body uses the
                // item.
                val f = target as (Album) -> Unit
                val item = payload as Album
                f(item)
            }
            3 -> {
                val f = target as (Article) -> Unit
                val item = payload as Article
                f(item)
            }
            4 -> {
                val fragment = target as HomeFragmentRequester
                val banner = payload as BannerItem
                val link = banner.link
                // Both null and empty links are ignored, so a banner without a link does nothing
                // when tapped.
                if (!link.isNullOrEmpty()) {
                    MediaDownloadUtils.openUrl(fragment.fragment.requireContext(), link)
                }
            }
            5 -> {
                val f = target as (SotmStudent) -> Unit
                val item = payload as SotmStudent
                f(item)
            }
            6 -> {
                val f = target as (Stage) -> Unit
                val item = payload as Stage
                f(item)
            }
            7 -> {
                val bank = target as BankInfo
                val fragment = payload as AcademyInvoiceFragment
                // A fragment that is not attached returns a null context, and then nothing is
                // copied.
                val ctx = fragment.context
                if (ctx != null) {
                    NetworkUtils.copyToClipboard(ctx, bank.value)
                    // The context is read again before the toast, which appears only if it is
                    // still non-null.
                    val context = fragment.context
                    if (context != null) {
                        AppUtils.showToastResId(context, 0x7c060021)
                    }
                }
            }
            8 -> {
                val f = target as (InvoiceItem) -> Unit
                val item = payload as InvoiceItem
                f(item)
            }
            9 -> {
                val f = target as (PaymentMethod2) -> Unit
                val item = payload as PaymentMethod2
                f(item)
            }
            10 -> {
                val bank = target as StringResources
                // This is the same copy-and-toast flow as kind 7, but for the payment result
                // screen and its own bank-info type.
                val fragment = payload as PaymentResultFragment
                val ctx = fragment.context
                if (ctx != null) {
                    NetworkUtils.copyToClipboard(ctx, bank.value)
                    val context = fragment.context
                    if (context != null) {
                        AppUtils.showToastResId(context, 0x7c060021)
                    }
                }
            }
            11 -> {
                val f = target as (Student) -> Unit
                val item = payload as Student
                f(item)
            }
            12 -> {
                val f = target as (SotmItem) -> Unit
                val item = payload as SotmItem
                f(item)
            }
            13 -> {
                val f = target as (Schedule) -> Unit
                val item = payload as Schedule
                f(item)
            }
            14 -> {
                val sheet = target as RescheduleBottomSheet
                // The spinner opens only in Idle. Any other status ignores the click and never
                // casts payload.
                if (sheet.viewModel.currentState.status == LoadingState.Idle) {
                    val binding = payload as ComposeBinding
                    binding.spinner.performClick()
                }
            }
            15 -> {
                val f = target as (ReportItem) -> Unit
                val item = payload as ReportItem
                f(item)
            }
            16 -> {
                val f = target as (ScheduleSlot) -> Unit
                val item = payload as ScheduleSlot
                f(item)
            }
            17 -> {
                val sheet = target as ScheduleChangeSheet
                // The spinner opens only while the status is IDLE.
                if (sheet.viewModel.currentState.status == ErrorState.IDLE) {
                    val binding = payload as ComposeVariantBinding
                    binding.spinner.performClick()
                }
            }
            18 -> {
                val fragment = target as MatchesFragment
                val ctx = fragment.context
                if (ctx != null) {
                    // Payload is cast only after the context check, so a detached fragment ignores
                    // the tap without touching the item.
                    val item = payload as Match
                    val matchId = item.id
                    BasePlayerController.sendCommand(StatisticsMatchRoute(ctx, matchId))
                }
            }
            else -> {
                // Kind 19 and any other unlisted kind end here, calling the captured function with
                // an album photo.
                val f = target as (AlbumPhoto) -> Unit
                val item = payload as AlbumPhoto
                f(item)
            }
        }
    }
}
