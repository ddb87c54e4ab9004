/*
 * Routes clicks from several screens through one View.OnClickListener. The integer `which` picks
 * the action, and the untyped `target` is cast to the object that action runs on. Most branches
 * call a navigation method or dismiss a dialog. The payment branch rebuilds the activity's
 * fragment stack, and the measurement branch opens a date picker. Each code must be paired with a
 * target of the matching type, or the cast throws when the view is tapped.
 */
package academy.home.ui

import academy.payment.result.PaymentResultFragment
import academy.payment.result.PaymentResultState
import academy.measurement.MeasurementBottomSheet
import academy.measurement.Measurement
import academy.measurement.MeasurementDateDialog
import academy.measurement.AcademyMeasurementsState
import app.statistics.AcademyStatisticDetailFragment
import app.statistics.AcademyStatisticsState
import academy.AcademySchedulesFragment
import academy.route.ChangeScheduleHistory
import academy.route.Invoice2
import app.deeplink.BasePlayerController
import academy.route.FullStatistics
import app.ui.binding5.AttendanceBinding
import androidx.fragment.app.FragmentManager
import android.view.View
import app.play.academy.presentation.home.HomeFragmentCallback
import app.play.academy.presentation.home.HomeFragmentObserver
import app.play.academy.presentation.home.HomeFragmentWrapper
import app.play.academy.presentation.home.StageDialogFragment

/**
 * `which` fixes the type `target` must have: 3 needs a PaymentResultFragment, 5 a
 * MeasurementBottomSheet, 6 a MeasurementDateDialog, and any code above 8 a StageDialogFragment.
 */
class HomeClickListener(
    val which: Int,
    val target: Any
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val arg = target
        when (which) {
            0 -> (arg as HomeFragmentWrapper).fragment.navigateToGallery()
            1 -> (arg as HomeFragmentCallback).fragment.navigateToArticles()
            2 -> (arg as HomeFragmentObserver).fragment.navigateToSotm()
            3 -> {
                val f = arg as PaymentResultFragment
                val s = f.viewModel.currentState as PaymentResultState
                // Nothing happens until the state holds a payment and the fragment has a context.
                val payment = s.payment ?: return
                val ctx = f.context ?: return
                val invoice = payment.invoice
                val uri = Invoice2(ctx, invoice.id, invoice.status.id).playbackUri
                val fragment = f.academyFeature.resolveFragment(uri) ?: return
                val fm = f.requireActivity().supportFragmentManager
                // This is read before popping, because popping empties the stack. With 2 entries
                // the new fragment is committed with a back-stack entry; with 0 it is committed
                // without one.
                val wasEmpty = fm.backStackEntryCount == 0
                // A null name with the inclusive flag pops every entry, so the payment screen and
                // everything under it are cleared before the replacement.
                fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val transaction = fm.beginTransaction()
                // Academy activity's fragment container
                transaction.replace(2080571426, fragment)
                if (!wasEmpty) {
                    transaction.addToBackStack(null)
                }
                transaction.commit()
            }
            4 -> (arg as AttendanceBinding).selectorView.performClick()
            5 -> {
                val d = arg as MeasurementBottomSheet
                val s = d.viewModel.currentState as AcademyMeasurementsState
                val list = s.measurements ?: return
                // This assumes a measurement is already selected; a null selection throws here.
                val selected = (d.viewModel.currentState as AcademyMeasurementsState).selectedMeasurement!!
                @Suppress("UNCHECKED_CAST")
                val dialog = MeasurementDateDialog(selected, list, HomeCallback(16, d) as (Measurement) -> Unit)
                val fm = d.parentFragmentManager
                // The tag check stops a second tap from stacking another date dialog while one is
                // showing.
                if (fm.findFragmentByTag("academy-student-measurements-date-selector") == null) {
                    dialog.show(fm, "academy-student-measurements-date-selector")
                }
            }
            6 -> (arg as MeasurementDateDialog).dismiss()
            7 -> {
                val f = arg as AcademySchedulesFragment
                // The command is skipped silently when the fragment has no context.
                f.context?.let { BasePlayerController.sendCommand(ChangeScheduleHistory(it)) }
            }
            8 -> {
                val f = arg as AcademyStatisticDetailFragment
                val s = f.viewModel.currentState as AcademyStatisticsState
                // With no statistics loaded yet, the tap does nothing.
                val stats = s.statistics ?: return
                f.context?.let { BasePlayerController.sendCommand(FullStatistics(it, stats.id)) }
            }
            else -> (arg as StageDialogFragment).dismiss()
        }
    }
}
