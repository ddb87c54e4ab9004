package academy.invoice

import academy.attendance.AttendanceState
import academy.attendance.AttendanceStatus
import academy.attendance2.RescheduleState
import academy.attendance2.RescheduleStatus
import academy.home.HomeState
import academy.home.HomeStatus
import academy.leave.LeaveRequestState
import academy.leave.LeaveStatus
import academy.payment.result.PaymentResultState
import academy.payment.result.PaymentResultStatus
import academy.reschedule.RescheduleHistoryState
import academy.reschedule.RescheduleHistoryStatus
import academy.sotm.SotmListStatus
import academy.sotm.SotmState
import academy.sotm.detail.AcademySotmDetailState
import academy.sotm.detail.SotmStatus
import app.invoices.AcademyInvoicesState
import app.invoices.InvoicesStatus
import payment.methods.LoadStatus
import payment.methods.PaymentMethodState

/**
 * State update passed to `setState`; [kind] selects which state and status it produces.
 */
class StateReducer(@JvmField val kind: Int) : (Any?) -> Any? {
    /**
     * Each kind changes only the status. Kinds 9, 12 and 13 rebuild the state from its content or
     * invoices plus the new status. Kinds 2 and 3 reset the invoice screen to IDLE after a failed
     * reset or fetch. Several kinds give identical results, for example 2, 3 and 4.
     */
    override fun invoke(state: Any?): Any? {
        // Any kind above 28 falls to else and resets AcademySotmDetailState to IDLE. A state of
        // another type throws ClassCastException.
        return when (kind) {
            0 -> (state as AcademyInvoiceState).copy(status = InvoiceLoadStatus.LOADING)
            1 -> (state as AcademyInvoiceState).copy(status = InvoiceLoadStatus.LOADING)
            2 -> (state as AcademyInvoiceState).copy(status = InvoiceLoadStatus.IDLE)
            3 -> (state as AcademyInvoiceState).copy(status = InvoiceLoadStatus.IDLE)
            4 -> (state as AcademyInvoiceState).copy(status = InvoiceLoadStatus.IDLE)
            5 -> (state as AttendanceState).copy(status = AttendanceStatus.IDLE)
            6 -> (state as AttendanceState).copy(status = AttendanceStatus.IDLE)
            7 -> (state as PaymentMethodState).copy(status = LoadStatus.LOADING)
            8 -> (state as PaymentMethodState).copy(status = LoadStatus.IDLE)
            9 -> {
                val resultState = state as PaymentResultState
                val status = PaymentResultStatus.LOADING
                // The new state holds only the existing content and LOADING.
                PaymentResultState(resultState.content, status)
            }
            10 -> (state as LeaveRequestState).copy(status = LeaveStatus.LOADING)
            11 -> (state as LeaveRequestState).copy(status = LeaveStatus.IDLE)
            12 -> {
                val invoicesState = state as AcademyInvoicesState
                val status = InvoicesStatus.LOADING
                val invoices = invoicesState.invoices
                // The new state keeps the current invoices list and sets LOADING.
                AcademyInvoicesState(invoices, status)
            }
            13 -> {
                val invoicesState = state as AcademyInvoicesState
                val status = InvoicesStatus.IDLE
                val invoices = invoicesState.invoices
                AcademyInvoicesState(invoices, status)
            }
            14 -> (state as RescheduleHistoryState).copy(status = RescheduleHistoryStatus.IDLE)
            15 -> (state as RescheduleHistoryState).copy(status = RescheduleHistoryStatus.LOADING)
            16 -> (state as RescheduleHistoryState).copy(status = RescheduleHistoryStatus.IDLE)
            17 -> (state as RescheduleState).copy(status = RescheduleStatus.IDLE)
            18 -> (state as RescheduleState).copy(status = RescheduleStatus.IDLE)
            19 -> (state as SotmState).copy(status = SotmListStatus.IDLE)
            20 -> (state as SotmState).copy(status = SotmListStatus.SUCCESS)
            21 -> (state as SotmState).copy(status = SotmListStatus.IDLE)
            22 -> (state as HomeState).copy(status = HomeStatus.IDLE)
            23 -> (state as HomeState).copy(status = HomeStatus.IDLE)
            24 -> (state as AcademySotmDetailState).copy(status = SotmStatus.IDLE)
            25 -> (state as AcademySotmDetailState).copy(status = SotmStatus.LOADING)
            26 -> (state as AcademySotmDetailState).copy(status = SotmStatus.IDLE)
            27 -> (state as AcademySotmDetailState).copy(status = SotmStatus.SUCCESS)
            28 -> (state as AcademySotmDetailState).copy(status = SotmStatus.IDLE)
            else -> (state as AcademySotmDetailState).copy(status = SotmStatus.IDLE)
        }
    }
}
