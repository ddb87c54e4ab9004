/*
 * Builds, on each call, the value one screen needs from its own arguments or fields. The selector
 * picks a branch, and the target is cast to that branch's screen type and then read. Most branches
 * read one or two keys from the screen's arguments bundle and hand them to z_2.n. Branch 0 wraps
 * an id and a status in an ArgsBundle, 18 calls AcademyHomeFragment.createParameters, and 19
 * returns a string resource. Branches that use requireArguments throw if the screen has no
 * arguments bundle yet, and a target of the wrong type makes its cast throw ClassCastException.
 */
package academy.invoice

import android.content.Context
import android.os.Build
import com.google.android.gms.internal.play_billing.z_2
import dbl.play.academy.R
import dbl.play.academy.data.remote.model.AccountResponse
import dbl.play.academy.domain.model.InvoiceStatus
import app.play.academy.presentation.home.AcademyHomeFragment
import java.io.Serializable
import params.ArgsBundle
import academy.leave.history.HistoryFragment
import academy.reschedule.RescheduleHistoryFragment
import academy.reschedule3.ScheduleChangeSheet
import academy.attendance2.RescheduleBottomSheet
import academy.sotm.SotmFragment
import academy.sotm.detail.SotmDetailFragment
import academy.payment.result.PaymentResultFragment
import academy.physicaldev.PhysicalDevFragment
import academy.measurement.MeasurementBottomSheet
import academy.leave.LeaveRequestFragment
import academy.statistics.MatchesFragment
import app.order.state.FullStatisticsFragment
import app.statistics.AcademyStatisticDetailFragment
import app.web.ArticleFragment
import academy.album.AlbumFragment
import academy.gallery.AcademyGalleryFragment
import app.invoices.AcademyInvoicesFragment
import payment.methods.PaymentMethodSheet
import reports.ReportsFragment

// Supplies lazily computed values for several screens, chosen by the selector.
class ArgumentSupplier(private val selector: Int, private val target: Any?) : () -> Any?
{
    /**
     * Selector values 0 to 21 each have their own branch. Any other value, negative ones included,
     * falls to the gallery branch, so an unknown selector fails at that cast unless the target is
     * an AcademyGalleryFragment.
     */
    override fun invoke(): Any? {
        val owner = target
        return when(selector) {
            0 -> {
                val instance = owner as AcademyInvoiceFragment
                // Bundle.getLong returns 0 for a missing key, so a missing invoice id reaches the
                // ArgsBundle as 0 instead of failing.
                val invoiceId: Long = instance.requireArguments().getLong("academy-invoice-id")
                val bundle = instance.requireArguments()
                // The typed lookup is used on API 33 and later. Older releases use the deprecated
                // lookup, where the safe cast turns a value of another type into null.
                val status: Serializable? = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getSerializable("academy-invoice-status", InvoiceStatus::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getSerializable("academy-invoice-status") as? InvoiceStatus
                }
                // The list holds invoiceId first and status second, and the status may be null
                // when the key is absent or holds another type.
                ArgsBundle(arrayOf<Any?>(invoiceId, status).toMutableList())
            }
            1 -> {
                val instance = owner as AcademyInvoicesFragment

                // Unlike branch 0, this lookup has no type check. Any Serializable stored under
                // the key, or null, is passed on unchanged.
                @Suppress("DEPRECATION")
                val status = instance.requireArguments().getSerializable("academy-invoice-status")
                z_2.n(status)
            }
            2 -> {
                val instance = owner as PaymentMethodSheet

                // Reads a field of the sheet itself, not its arguments bundle.
                z_2.n(instance.themeResId)
            }
            3 -> {
                val instance = owner as PaymentResultFragment

                // getString returns null for a missing key, and that null is passed on as is.
                val orderNumber = instance.requireArguments().getString("order-number")
                z_2.n(orderNumber)
            }
            4 -> {
                val instance = owner as SotmDetailFragment

                val sotmId = instance.requireArguments().getLong("academy-sotm-id")
                z_2.n(sotmId)
            }
            5 -> {
                val instance = owner as SotmFragment

                // Reads the nullable arguments with ?., so branchId is null when there is no
                // bundle but 0 when the bundle lacks the key.
                val branchId = instance.arguments?.getLong("academy-branch")
                z_2.n(branchId)
            }
            6 -> {
                val instance = owner as RescheduleHistoryFragment

                // Branches 6, 8, 9, 11, 12, 13, 15 and 17 all read the student id as a Long under
                // the same academy-student key, and each gets 0 when it is missing.
                val studentId = instance.requireArguments().getLong("academy-student")
                z_2.n(studentId)
            }
            7 -> {
                val instance = owner as RescheduleBottomSheet

                // Three fields are read straight off the sheet and passed in this order:
                // attendance id, start time, end time.
                z_2.n(instance.attendanceId, instance.startTime, instance.endTime)
            }
            8 -> {
                val instance = owner as HistoryFragment

                val studentId = instance.requireArguments().getLong("academy-student")
                z_2.n(studentId)
            }
            9 -> {
                val instance = owner as LeaveRequestFragment

                val studentId = instance.requireArguments().getLong("academy-student")
                z_2.n(studentId)
            }
            10 -> {
                val instance = owner as MeasurementBottomSheet

                // Here the same academy-student key holds a Serializable Student, not a Long. The
                // unchecked cast to a non-null type throws if the value is missing or of another
                // type.
                val student = instance.requireArguments().getSerializable("academy-student") as AccountResponse.Student

                z_2.n(student)
            }
            11 -> {
                val instance = owner as PhysicalDevFragment

                val studentId = instance.requireArguments().getLong("academy-student")
                z_2.n(studentId)
            }
            12 -> {
                val instance = owner as ReportsFragment

                val studentId = instance.requireArguments().getLong("academy-student")
                z_2.n(studentId)
            }
            13 -> {
                // Fully qualified because the imported RescheduleHistoryFragment from
                // academy.reschedule already serves branch 6.
                val instance = owner as academy.reschedule2.RescheduleHistoryFragment

                val studentId = instance.requireArguments().getLong("academy-student")
                z_2.n(studentId)
            }
            14 -> {
                val instance = owner as ScheduleChangeSheet

                // Class id comes before session id in the call.
                z_2.n(instance.classId, instance.sessionId)
            }
            15 -> {
                val instance = owner as AcademyStatisticDetailFragment

                val studentId = instance.requireArguments().getLong("academy-student")
                val matchId = instance.requireArguments().getLong("academy-match")
                z_2.n(studentId, matchId)
            }
            16 -> {
                val instance = owner as FullStatisticsFragment

                val statisticsId = instance.requireArguments().getLong("academy-statistics")
                z_2.n(statisticsId)
            }
            17 -> {
                val instance = owner as MatchesFragment

                val studentId = instance.requireArguments().getLong("academy-student")
                z_2.n(studentId)
            }
            18 -> {
                val instance = owner as AcademyHomeFragment

                // The home screen's parameters are built by AcademyHomeFragment.createParameters
                // from the instance, not read from a bundle here.
                AcademyHomeFragment.createParameters(instance)
            }
            19 -> {
                // This branch accepts any Context, not just a fragment. It returns the localized
                // title string directly instead of a z_2.n result.
                val instance = owner as Context

                instance.getString(R.string.title_notification)
            }
            20 -> {
                val instance = owner as ArticleFragment

                val articleId = instance.requireArguments().getLong("academy-article-id")
                // A link without a source gives an empty one: the view model reads a String.
                val source = instance.requireArguments().getString("source", "")
                z_2.n(articleId, source)
            }
            21 -> {
                val instance = owner as AlbumFragment

                val albumId = instance.requireArguments().getLong("academy-album-id")
                // A getString default also replaces a key stored with an explicit null, so source
                // is never null in the album or article branch.
                val source = instance.requireArguments().getString("source", "")
                z_2.n(albumId, source)
            }
            else -> {
                // Without arguments or a source the gallery gets an empty source.
                val instance = owner as AcademyGalleryFragment

                val source = instance.arguments?.getString("source") ?: ""
                z_2.n(source)
            }
        }
    }
}
