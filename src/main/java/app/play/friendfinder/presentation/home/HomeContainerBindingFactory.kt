/*
 * Builds the home container binding by hand from an already inflated root view. The app bar must
 * be found first, because the toolbar and title are searched only inside it. The tab layout and
 * pager are searched under the root. Any missing view throws NullPointerException with its
 * resource name.
 */
package app.play.friendfinder.presentation.home

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import dbl.play.friendfinder.R
import dbl.play.friendfinder.databinding.FragmentFriendFinderHomeContainerBinding
import binding.EmptyStateBinding

/**
 * The object keeps no state, so bind can serve every root it is given.
 */
internal object HomeContainerBindingFactory {
  fun bind(rootView: View): FragmentFriendFinderHomeContainerBinding {
    val view = rootView
    val id = R.id.appBarLayout
    val appBarLayout = ViewBindings.findChildViewById<View>(view, id) ?: run {
      val resId = rootView.resources.getResourceName(R.id.appBarLayout)
      throw NullPointerException("Missing required view with ID: " + resId)
    }

    val id2 = R.id.toolbar
    // The nullable cast throws ClassCastException for a view of the wrong type. Only a missing
    // view reaches the run block.
    val ivBack = ViewBindings.findChildViewById<View>(appBarLayout, id2) as ImageView? ?: run {
      val resId2 = appBarLayout.resources.getResourceName(R.id.toolbar)
      throw NullPointerException("Missing required view with ID: " + resId2)
    }

    val id3 = R.id.tvTitle
    // A title outside the app bar counts as missing.
    val tvTitle = ViewBindings.findChildViewById<View>(appBarLayout, id3) as TextView? ?: run {
      val resId3 = appBarLayout.resources.getResourceName(R.id.tvTitle)
      throw NullPointerException("Missing required view with ID: " + resId3)
    }

    // The app bar is cast to AppBarLayout here, and another type throws.
    val emptyState = EmptyStateBinding(4, ivBack, appBarLayout as AppBarLayout)
    val id4 = R.id.tabLayout
    val tabLayout = ViewBindings.findChildViewById<View>(view, id4) as TabLayout? ?: run {
      val resId4 = rootView.resources.getResourceName(R.id.tabLayout)
      throw NullPointerException("Missing required view with ID: " + resId4)
    }

    val id5 = R.id.viewPager
    val pager = ViewBindings.findChildViewById<View>(view, id5) as ViewPager2? ?: run {
      val resId5 = rootView.resources.getResourceName(R.id.viewPager)
      throw NullPointerException("Missing required view with ID: " + resId5)
    }

    // The root must be a RelativeLayout, or the cast throws.
    return FragmentFriendFinderHomeContainerBinding(rootView as RelativeLayout, emptyState, tabLayout, pager)
  }
}
