package app.vote.ui;

import androidx.fragment.app.Fragment;

import app.readonly.j;

import app.mvi.MviDialogFragment;
import app.vote.ui2.VoteLatestFragment;

import app.listener.d_2;

import java.util.List;

import vote.history.VoteHistoryFragment;

public final class UpdatesPagerAdapter extends d_2 {
    public final List tabTitles;

    public UpdatesPagerAdapter(Fragment fragment) {
        super(fragment);
        // The page count comes from this list, so the pages built in c must match its size and
        // order.
        this.tabTitles = j.d0(new String[]{"Latest Update", "History"});
    }

    @Override
    public final int getItemCount() {
        return this.tabTitles.size();
    }

    @Override
    public final Fragment c(int i) {
        MviDialogFragment fragment;
        if (i == 0) {
            VoteLatestFragment.Companion.getClass();
            fragment = new VoteLatestFragment();
        } else {
            // Only positions 0 and 1 are supported; any other position throws.
            if (i != 1) {
                throw new IllegalArgumentException("Position " + i + " not supported");
            }
            VoteHistoryFragment.companion.getClass();
            fragment = new VoteHistoryFragment();
        }
        return fragment;
    }
}
