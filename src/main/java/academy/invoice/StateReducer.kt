package academy.invoice

import academy.attendance.AcademyAttendanceState
import academy.attendance.AttendanceDestinations
import academy.attendance2.AcademyAttendanceRescheduleState
import academy.attendance2.LoadingState
import app.play.academy.presentation.home.AcademyHomeState
import app.play.academy.presentation.home.GalleryScreen
import academy.leave.AcademyLeaveRequestState
import academy.leave.LeaveRequestStatus
import academy.payment.result.PaymentResultState
import academy.payment.result.OnboardingState
import academy.reschedule.RescheduleHistoryState
import academy.reschedule.InitialState
import academy.sotm.EmptyState
import academy.sotm.SotmState
import academy.sotm.detail.AcademySotmDetailState
import academy.sotm.detail.SotmStatus
import app.invoices.AcademyInvoicesState
import app.invoices.IdleState
import payment.methods.LoadStatus
import payment.methods.PaymentMethodState

/**
 * State update passed to `setState`; [kind] selects which state and status it produces.
 */
class StateReducer(@JvmField val kind: Int) : (Any?) -> Any? {
    /**
     * Each kind changes only the status. Kinds 9, 12 and 13 rebuild the state from its content or
     * invoices plus the new status. Kinds 2 and 3 reset the invoice screen to DEFAULT after a failed
     * reset or fetch. Several kinds give identical results, for example 2, 3 and 4.
     */
    override fun invoke(state: Any?): Any? {
        // Any kind above 28 falls to else and resets AcademySotmDetailState to Done. A state of
        // another type throws ClassCastException.
        return when (kind) {
            0 -> (state as InvoiceState).copy(status = DefaultState.EMPTY)
            1 -> (state as InvoiceState).copy(status = DefaultState.EMPTY)
            2 -> (state as InvoiceState).copy(status = DefaultState.DEFAULT)
            3 -> (state as InvoiceState).copy(status = DefaultState.DEFAULT)
            4 -> (state as InvoiceState).copy(status = DefaultState.DEFAULT)
            5 -> (state as AcademyAttendanceState).copy(status = AttendanceDestinations.Success)
            6 -> (state as AcademyAttendanceState).copy(status = AttendanceDestinations.Success)
            7 -> (state as PaymentMethodState).copy(status = LoadStatus.LOADING)
            8 -> (state as PaymentMethodState).copy(status = LoadStatus.IDLE)
            9 -> {
                val resultState = state as PaymentResultState
                val status = OnboardingState.loading
                // The new state holds only the existing payment and loading.
                PaymentResultState(resultState.payment, status)
            }
            10 -> (state as AcademyLeaveRequestState).copy(status = LeaveRequestStatus.LOADING)
            11 -> (state as AcademyLeaveRequestState).copy(status = LeaveRequestStatus.IDLE)
            12 -> {
                val invoicesState = state as AcademyInvoicesState
                val status = app.invoices.LoadingState(invoicesState.currentPage)
                val invoices = invoicesState.items
                // The new state keeps the current invoices list and page and sets LOADING.
                AcademyInvoicesState(invoices, invoicesState.currentPage, status)
            }
            13 -> {
                val invoicesState = state as AcademyInvoicesState
                val status = IdleState.INSTANCE
                val invoices = invoicesState.items
                AcademyInvoicesState(invoices, invoicesState.currentPage, status)
            }
            14 -> (state as RescheduleHistoryState).copy(status = InitialState.INSTANCE)
            15 -> (state as RescheduleHistoryState).let { it.copy(status = academy.reschedule.Loading(it.currentPage)) }
            16 -> (state as RescheduleHistoryState).copy(status = InitialState.INSTANCE)
            17 -> (state as AcademyAttendanceRescheduleState).copy(status = LoadingState.Idle)
            18 -> (state as AcademyAttendanceRescheduleState).copy(status = LoadingState.Idle)
            19 -> (state as SotmState).copy(status = EmptyState.IDLE)
            20 -> (state as SotmState).copy(status = EmptyState.IDLE)
            21 -> (state as SotmState).copy(status = EmptyState.IDLE)
            22 -> (state as AcademyHomeState).copy(status = GalleryScreen.DEFAULT)
            23 -> (state as AcademyHomeState).copy(status = GalleryScreen.DEFAULT)
            24 -> (state as AcademySotmDetailState).copy(status = SotmStatus.Done)
            25 -> (state as AcademySotmDetailState).copy(status = SotmStatus.Loading)
            26 -> (state as AcademySotmDetailState).copy(status = SotmStatus.Done)
            27 -> (state as AcademySotmDetailState).copy(status = SotmStatus.Done)
            28 -> (state as AcademySotmDetailState).copy(status = SotmStatus.Done)
            else -> (state as AcademySotmDetailState).copy(status = SotmStatus.Done)
        }
    }

    companion object {
        /** Shows the student-of-the-month detail as loading. */
        @JvmField
        val Loading = StateReducer(25)

        /** Ends the detail's loading after a failed fetch, keeping what it shows. */
        @JvmField
        val LoadingFail = StateReducer(24)
    }
}
