/*
 * Feeds a ViewPager2 with two vote pages, Latest Update and History, created as child pages of the
 * given fragment. ActionClickListener.b also uses tabTitles to label the tabs.
 */
package app.vote.ui;

import androidx.fragment.app.Fragment;

import app.readonly.CollectionUtils;

import app.mvi.MviDialogFragment;
import app.vote.ui2.VoteLatestFragment;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import vote.history.VoteHistoryFragment;

public final class UpdatesPagerAdapter extends FragmentStateAdapter {
    public final List tabTitles;

    public UpdatesPagerAdapter(Fragment fragment) {
        super(fragment);
        // The page count comes from this list, so the pages built in createFragment must match its size and
        // order.
        this.tabTitles = CollectionUtils.toList(new String[]{"Latest Update", "History"});
    }

    @Override
    public final int getItemCount() {
        return this.tabTitles.size();
    }

    @Override
    public final Fragment createFragment(int i) {
        MviDialogFragment fragment;
        // Position 0 is the latest-update page and position 1 is the history page, matching the
        // order of the titles.
        if (i == 0) {
            VoteLatestFragment.Companion.getClass();
            fragment = new VoteLatestFragment();
        } else {
            if (i != 1) {
                // Any other position throws. A title added to tabTitles without a matching case
                // here makes its page fail when the pager asks for it.
                throw new IllegalArgumentException("Position " + i + " not supported");
            }
            VoteHistoryFragment.Companion.getClass();
            fragment = new VoteHistoryFragment();
        }
        return fragment;
    }
}
