/*
 * Turns a DataResult.Error into a new screen state for one of nine state types chosen by kind.
 * invoke casts its argument to the type for kind and returns a state built from it plus a status
 * object carrying the error's message. The message is passed on as is, null included.
 */
package app.invoices;

import academy.AcademySchedulesState;
import academy.physicaldev.PhysicalDevState;
import academy.leave.history.AcademyLeaveRequestHistoryState;
import reports.AcademyReportsState;
import academy.statistics.AcademyStatisticMatchesState;
import academy.payment.result.ErrorStatus;
import academy.payment.result.Payment2;
import academy.payment.result.PaymentResultState;
import academy.reschedule2.Empty;
import academy.reschedule2.AcademyRescheduleHistoryState;

import dbl.play.core.domain.DataResult;

import kotlin.jvm.functions.Function1;

/** Replaces the status of the given state with the message of a failed result. */
public final class ErrorMapper implements Function1 {

    /**
     * 0 invoices, 1 payment result, 2 AcademyRescheduleHistoryState, 3 leave-request history, 4
     * physical development, 5 reports, 6 schedules, 7 RescheduleHistoryState, anything else
     * statistic matches. SuccessMapper numbers the same types differently because it has no
     * payment case.
     */
    public final int kind;

    public final DataResult.Error error;

    public ErrorMapper(DataResult.Error error, int kind) {
        this.kind = kind;
        this.error = error;
    }

    @Override
    public final Object invoke(Object obj) {
        // Values outside 0 to 7, negatives included, fall through to the statistic-matches branch;
        // a wrong pairing of kind and object fails only at the cast.
        switch (this.kind) {
            case 0:
                return AcademyInvoicesState.withStatus((AcademyInvoicesState) obj, new EmptyState(this.error.getMessage()));
            case 1: {
                PaymentResultState state = (PaymentResultState) obj;
                ErrorStatus status = new ErrorStatus(this.error.getMessage());
                Payment2 result = state.getPayment();
                // Rebuilt through the constructor, keeping the payment and swapping only the
                // status.
                return new PaymentResultState(result, status);
            }
            case 2:
                // The first three fields keep obj's values; only the status is replaced.
                {
                AcademyRescheduleHistoryState history = (AcademyRescheduleHistoryState) obj;
                return history.copy(history.getItems(), history.getCurrentFilterId(), history.getCurrentPage(), new Empty(this.error.getMessage()));
            }
            case 3:
                { AcademyLeaveRequestHistoryState state = (AcademyLeaveRequestHistoryState) obj; return state.copy(state.getItems(), state.getCurrentFilterId(), state.getCurrentPage(), new academy.leave.history.Empty(this.error.getMessage())); }
            case 4:
                return PhysicalDevState.copyWith((PhysicalDevState) obj, new academy.physicaldev.EmptyStatus(this.error.getMessage()));
            case 5:
                return AcademyReportsState.withStatus((AcademyReportsState) obj, new reports.Empty(this.error.getMessage()));
            case 6:
                return AcademySchedulesState.withStatus((AcademySchedulesState) obj, new academy.EmptyState(this.error.getMessage()));
            case 7:
                { academy.reschedule.RescheduleHistoryState state = (academy.reschedule.RescheduleHistoryState) obj; return state.copy(state.getItems(), state.getCurrentFilterId(), state.getCurrentPage(), new Empty(this.error.getMessage())); }
            default:
                return AcademyStatisticMatchesState.withStatus((AcademyStatisticMatchesState) obj, new academy.statistics.Empty(this.error.getMessage()));
        }
    }
}
