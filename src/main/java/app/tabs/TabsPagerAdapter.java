/*
 * ViewPager2 adapter over a fixed list of three fragments, all created once in the constructor:
 * friend list at position 0, group list at 1 and request list at 2. createFragment returns the
 * stored instance for a position rather than building a new one, and the item count is always 3.
 */
package app.tabs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import app.chat.friendlist.RoomFriendListFragment;
import app.chat.requests.RoomRequestListFragment;
import app.groupchat.GroupListFragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import app.mvi.MviDialogFragment;
import app.readonly.CollectionUtils;

import java.util.List;

public final class TabsPagerAdapter extends FragmentStateAdapter {

    public final List fragments;

    public TabsPagerAdapter(final FragmentManager fm, final Lifecycle lifecycle) {
        super(fm, lifecycle);
        RoomFriendListFragment.Companion.getClass();
        RoomFriendListFragment roomFriendListFragment = new RoomFriendListFragment();
        GroupListFragment.Companion.getClass();
        GroupListFragment groupListFragment = new GroupListFragment();
        RoomRequestListFragment.Companion.getClass();
        // The array order sets the tab order. A position outside 0..2 makes createFragment throw
        // from List.get.
        fragments = CollectionUtils.toList(new MviDialogFragment[]{roomFriendListFragment, groupListFragment, new RoomRequestListFragment()});
    }


    @Override
    public final Fragment createFragment(final int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }

}
