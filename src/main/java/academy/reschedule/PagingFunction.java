package academy.reschedule;

import java.util.List;

import academy.leave.history.LoadingState;
import academy.leave.history.ViewState;
import academy.records.RecordsLoading;
import academy.records.RecordsState;

import kotlin.jvm.functions.Function1;

/**
 * kind chooses the state type: 0 is RescheduleHistoryState, 1 is ViewState, and any other value is
 * RecordsState.
 */
public final class PagingFunction implements Function1 {
    public final int kind;
    public final List items;
    public final Integer total;
    public final int size;

    public PagingFunction(List items, Integer total, int size, int kind) {
        this.kind = kind;
        this.items = items;
        this.total = total;
        this.size = size;
    }

    /**
     * obj must match the type for kind or the cast throws ClassCastException; items, total and a
     * size-based loading value go into the copy.
     */
    @Override public final Object invoke(Object obj) {
        switch (kind) {
        case 0: {
            RescheduleHistoryState state = (RescheduleHistoryState) obj;
            return RescheduleHistoryState.copy(state, items, total, 0,
                new Loading(size), 4);
        }
        case 1: {
            ViewState state = (ViewState) obj;
            return ViewState.copy(state, items, total, 0,
                new LoadingState(size), 4);
        }
        default: {
            RecordsState state = (RecordsState) obj;
            return RecordsState.copy(state, items, total, 0,
                new RecordsLoading(size), 4);
        }
        }
    }
}
