/*
 * Function that takes a paging state and returns a copy holding the supplied items and total,
 * keeps the input's current page, and sets a new loading marker built from size. The kind chosen
 * at construction decides which state type the input is cast to and which loading marker class is
 * built, so one class serves three screens.
 */
package academy.reschedule;

import java.util.List;

import academy.leave.history.AcademyLeaveRequestHistoryState;
import academy.leave.history.LoadingState;
import academy.reschedule2.AcademyRescheduleHistoryState;

import kotlin.jvm.functions.Function1;

/**
 * kind chooses the state type: 0 is RescheduleHistoryState, 1 is AcademyLeaveRequestHistoryState, and
 * any other value is AcademyRescheduleHistoryState.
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
     * The argument must be of the type that kind selects, or the cast throws ClassCastException;
     * for example, kind 1 given a RescheduleHistoryState fails. Each call builds a fresh loading
     * marker with size as its value.
     */
    @Override public final Object invoke(Object obj) {
        switch (kind) {
        case 0: {
            RescheduleHistoryState state = (RescheduleHistoryState) obj;
            return state.copy(items, total, state.getCurrentPage(),
                new Loading(size));
        }
        case 1: {
            AcademyLeaveRequestHistoryState state = (AcademyLeaveRequestHistoryState) obj;
            return state.copy(items, total, state.getCurrentPage(),
                new LoadingState(size));
        }
        default: {
            AcademyRescheduleHistoryState state = (AcademyRescheduleHistoryState) obj;
            return state.copy(items, total, state.getCurrentPage(),
                new academy.reschedule2.LoadingState(size));
        }
        }
    }
}
