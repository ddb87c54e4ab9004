/*
 * Supplies the three home tabs to a ViewPager2. The tab count comes from the title list, and
 * createFragment builds a new fragment for each position it is asked for. FragmentStateAdapter
 * calls createFragment as pages are needed and keeps page state through the given FragmentManager
 * and Lifecycle. Only the chat tab receives the Uri passed to the constructor.
 */
package app.play.friendfinder.presentation.home;

import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import app.tabs.ChatListFragment;
import kotlin.collections.ArraysKt;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import app.spotlight.SpotlightFragment;

import com.google.android.gms.internal.measurement.X1_2;

import java.util.List;

import kotlin.Pair;

/**
 * Pager adapter for the home screen tabs.
 */
public final class HomePagerAdapter extends FragmentStateAdapter {
  public final List<String> tabTitles;

  public final Uri uri;

  @Override
  public final Fragment createFragment(int position) {
    Fragment fragment;
    // The cases must cover 0 up to tabTitles.size() minus one. Any position outside 0 to 2 reaches
    // the throw.
    switch(position) {
      case 0:
        FinderHomeFragment.EMPTY_HOLDER.getClass();
        fragment = new FinderHomeFragment();
        break;
      case 1:
        SpotlightFragment.Companion.getClass();
        fragment = new SpotlightFragment();
        break;
      case 2:
        ChatListFragment.Companion.getClass();
        fragment = new ChatListFragment();
        // The Uri goes into the fragment's arguments under the key "uri". The other two tabs are
        // created without arguments.
        fragment.setArguments(X1_2.d(new Pair<>("uri", uri)));
        break;
      default:
        throw new IllegalArgumentException("Position " + position + " not supported");
    }

    return fragment;
  }

  @Override
  public int getItemCount() {
    // The count comes from the three titles. A new tab needs both a title and a createFragment
    // case, or its position throws.
    return tabTitles.size();
  }

  public HomePagerAdapter(FragmentManager fm, Lifecycle lifecycle, Uri uri) {
    super(fm, lifecycle);
    this.uri=uri;
    this.tabTitles = ArraysKt.toList(new String[]{"HOOP HELLO", "SPOTLIGHT", "MESSAGE"});
  }
}
