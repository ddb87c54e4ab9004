/*
 * Routes a tapped list item to the action of the screen that owns it. Each instance is fixed to
 * one index and one receiver. invoke casts both the item and the receiver to the types that index
 * expects, so a mismatch throws ClassCastException. Depending on the branch, it sends a navigation
 * command through BasePlayerController, shows a dialog or bottom sheet once per tag, or queues a
 * background download. Branches that need a context do nothing while the fragment is detached.
 */
package app.invoices

import academy.album.AlbumFragment
import academy.album.AlbumPhoto
import academy.articles.Article
import academy.articles.ArticlesFragment
import academy.attendance.AcademyAttendanceFragment
import academy.attendance.ViewModelAction as RescheduleCallback
import academy.attendance.Schedule
import academy.attendance2.RescheduleBottomSheet
import academy.gallery.AcademyGalleryFragment
import academy.gallery.Album
import academy.photo.PhotoDialogFragment
import academy.physicaldev.PhysicalDevFragment
import academy.route.Album as AlbumRoute
import academy.route.Invoice2
import academy.route.NewsDetail
import academy.route.SotmDetailRoute
import academy.sotm.SotmFragment
import academy.sotm.SotmItem
import academy.sotm.detail.SotmDetailFragment
import academy.sotm.detail.Student
import android.os.Bundle
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.deeplink.BasePlayerController
import com.bumptech.glide.c_2
import com.google.android.gms.internal.measurement.X1_2
import com.google.firebase.analytics.FirebaseAnalytics
import dbl.play.service.download.DownloadWorker
import reports.ReportItem
import reports.ReportsFragment
import work.AppUtils

// Item click handlers of the academy screens, selected by index.
class ReceiverDispatcher(private val index: Int, private val receiver: Any?) :
    Function1<Any?, Unit> {
    override fun invoke(item: Any?) {
        when (index) {
            // AcademyInvoicesFragment uses this branch as its adapter callback. It opens the
            // invoice using both its id and the id of its status.
            0 ->{
                val invoice = item as InvoiceItem
                val fragment = this.receiver as AcademyInvoicesFragment
                val context = fragment.context
                if (context != null) {
                    BasePlayerController.sendCommand(
                        Invoice2(
                            context,
                            invoice.id,
                            invoice.status.id
                        )
                    )
                }
            }
            1 ->{
                val student = item as Student
                val fragment = this.receiver as SotmDetailFragment
                val photoDialog = PhotoDialogFragment(student.originalImage)
                val fragmentManager = fragment.parentFragmentManager
                // The tag check stops a second photo dialog from stacking up when the row is
                // tapped again while one is still showing.
                if (fragmentManager.findFragmentByTag("academy-photo") == null) {
                    photoDialog.show(fragmentManager, "academy-photo")
                }
                // The analytics event is logged on every tap, even when a dialog was already open
                // and no new one was shown.
                val bundle: Bundle = X1_2.d(Pair("student_of_the_month_detail_id", student.id))
                val analytics: FirebaseAnalytics = c_2.a
                analytics.logEvent("academy_sotm_view", bundle)
            }
            2 ->{
                val sotmItem = item as SotmItem
                val fragment = this.receiver as SotmFragment
                val context = fragment.context
                if (context != null) {
                    BasePlayerController.sendCommand(
                        SotmDetailRoute(context, sotmItem.id)
                    )
                }
            }
            3 ->{
                val schedule = item as Schedule
                val fragment = this.receiver as AcademyAttendanceFragment
                // The student id comes from the attendance view model. The class and its start
                // come from the clicked schedule.
                val bottomSheet = RescheduleBottomSheet(
                    fragment.viewModel.studentId,
                    schedule.classId,
                    schedule.time.start,
                    RescheduleCallback(fragment, 0)
                )
                // The sheet is attached to the fragment's child manager, unlike the photo dialogs,
                // which use the parent manager. The tag keeps it to one sheet at a time.
                val fragmentManager = fragment.childFragmentManager
                if (fragmentManager.findFragmentByTag("academy-attendance-reschedule") == null) {
                    bottomSheet.show(fragmentManager, "academy-attendance-reschedule")
                }
            }
            4 -> {
                val report = item as ReportItem
                val fragment = this.receiver as PhysicalDevFragment
                val context = fragment.context
                if (context != null) {
                    val urls = listOf(report.downloadUrl)
                    // The worker receives its input as a string array under the key urls, which
                    // here holds the single download URL of the report.
                    val data = workDataOf("urls" to urls.toTypedArray())
                    val oneTimeWorkRequest =
                        OneTimeWorkRequestBuilder<DownloadWorker>().setInputData(data).build()
                    // The toast below follows the enqueue, so it confirms only that the download
                    // was queued, not that it finished.
                    WorkManager.getInstance(context.applicationContext).enqueue(oneTimeWorkRequest)
                    val applicationContext = fragment.context?.applicationContext
                    if (applicationContext != null) {
                        AppUtils.showShortToast(0, applicationContext,
                            fragment.getString(2131951858))
                    }
                }
            }
            // Same download flow as index 4, for the reports screen.
            5 -> {
                val report = item as ReportItem
                val fragment = this.receiver as ReportsFragment
                val context = fragment.context
                if (context != null) {
                    val urls = listOf(report.downloadUrl)
                    val data = workDataOf("urls" to urls.toTypedArray())
                    val oneTimeWorkRequest =
                        OneTimeWorkRequestBuilder<DownloadWorker>().setInputData(data).build()
                    WorkManager.getInstance(context.applicationContext).enqueue(oneTimeWorkRequest)
                    val applicationContext = fragment.context?.applicationContext
                    if (applicationContext != null) {
                        AppUtils.showShortToast(0, applicationContext,
                            fragment.getString(2131951858))
                    }
                }
            }
            6 ->{
                val article = item as Article
                val fragment = this.receiver as ArticlesFragment
                val context = fragment.context
                if (context != null) {
                    // The article id and a literal source label are passed with the context to the
                    // news detail route.
                    BasePlayerController.sendCommand(
                        NewsDetail(article.id, context, "Academy Menu")
                    )
                }
            }
            7 ->{
                val photo = item as AlbumPhoto
                val fragment = this.receiver as AlbumFragment
                // Uses the same academy-photo tag as index 1, so only one such dialog is shown per
                // fragment manager.
                val photoDialog = PhotoDialogFragment(photo.originalImage)
                val fragmentManager = fragment.parentFragmentManager
                if (fragmentManager.findFragmentByTag("academy-photo") == null) {
                    photoDialog.show(fragmentManager, "academy-photo")
                }
            }
            else ->{
                // Any index other than 0 to 7 lands here. The album route takes the gallery view
                // model's title along with the album id.
                val album = item as Album
                val fragment = this.receiver as AcademyGalleryFragment
                val context = fragment.context
                if (context != null) {
                    val title = fragment.viewModel.title
                    BasePlayerController.sendCommand(
                        AlbumRoute(album.id, context, title)
                    )
                }
            }
        }
    }
}
