/*
 * Pairs an MviDialogFragment with an int index, both fixed at construction.
 */
package app.vote.ui2;

import app.mvi.MviDialogFragment;

public final class IndexedState {
    public final int index;
    public final MviDialogFragment state;

    public IndexedState(MviDialogFragment state, int index) {
        this.index = index;
        this.state = state;
    }
}
