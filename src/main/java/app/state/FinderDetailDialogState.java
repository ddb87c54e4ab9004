/*
 * Holds the finder detail dialog's UI state. Its only status is the Idle singleton, so no instance
 * carries data that could set it apart from another.
 */
package app.state;

import app.once.UiState;

public final class FinderDetailDialogState implements UiState {
    @Override
    public final int hashCode() {
        // The constant hash stays consistent with equals, which compares Idle.INSTANCE with itself
        // whatever the other instance holds.
        return 1967624347;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof FinderDetailDialogState)) {
            return false;
        }
        FinderDetailDialogState state = (FinderDetailDialogState) obj;
        Idle status = Idle.INSTANCE;
        state.getClass();
        if (!status.equals(status)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "FinderDetailDialogState(status=" + Idle.INSTANCE + ")";
    }
}
