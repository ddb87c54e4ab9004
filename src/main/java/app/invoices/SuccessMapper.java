package app.invoices;

import academy.AcademySchedulesState;
import academy.physicaldev.PhysicalDevState;
import academy.leave.history.AcademyLeaveRequestHistoryState;
import reports.AcademyReportsState;
import academy.statistics.AcademyStatisticMatchesState;
import academy.reschedule2.Empty;
import academy.reschedule2.AcademyRescheduleHistoryState;

import dbl.play.core.domain.DataResult;

import kotlin.jvm.functions.Function1;

/** Replaces the status of the given state with the message of a successful result. */
public final class SuccessMapper implements Function1 {

    /**
     * kind picks the state type obj must have; a mismatch throws ClassCastException at the cast.
     */
    public final int kind;

    public final DataResult.Success success;

    public SuccessMapper(DataResult.Success success, int kind) {
        this.kind = kind;
        this.success = success;
    }

    @Override
    public final Object invoke(Object obj) {
        // Numbering differs from ErrorMapper, which puts a payment case at 1; any kind above 6
        // reaches default.
        switch (this.kind) {
            case 0:
                // The message goes into the status unchanged, with no fallback text.
                return AcademyInvoicesState.withStatus((AcademyInvoicesState) obj, new EmptyState(this.success.getMessage()));
            case 1:
                // The first three fields keep obj's values; only the status changes.
                {
                AcademyRescheduleHistoryState history = (AcademyRescheduleHistoryState) obj;
                return history.copy(history.getItems(), history.getCurrentFilterId(), history.getCurrentPage(), new Empty(this.success.getMessage()));
            }
            case 2:
                { AcademyLeaveRequestHistoryState state = (AcademyLeaveRequestHistoryState) obj; return state.copy(state.getItems(), state.getCurrentFilterId(), state.getCurrentPage(), new academy.leave.history.Empty(this.success.getMessage())); }
            case 3:
                return PhysicalDevState.copyWith((PhysicalDevState) obj, new academy.physicaldev.EmptyStatus(this.success.getMessage()));
            case 4:
                return AcademyReportsState.withStatus((AcademyReportsState) obj, new reports.Empty(this.success.getMessage()));
            case 5:
                return AcademySchedulesState.withStatus((AcademySchedulesState) obj, new academy.EmptyState(this.success.getMessage()));
            case 6:
                { academy.reschedule.RescheduleHistoryState state = (academy.reschedule.RescheduleHistoryState) obj; return state.copy(state.getItems(), state.getCurrentFilterId(), state.getCurrentPage(), new Empty(this.success.getMessage())); }
            default:
                return AcademyStatisticMatchesState.withStatus((AcademyStatisticMatchesState) obj, new academy.statistics.Empty(this.success.getMessage()));
        }
    }
}
