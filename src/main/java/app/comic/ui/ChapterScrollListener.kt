package app.comic.ui

import android.app.Activity
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import dbl.play.ui.comic.read.ChapterReadActivity
import gun0912.tedimagepicker.databinding.ActivityTedImagePickerBinding
import gun0912.tedimagepicker.base.FastScroller
import work.AppUtils

/**
 * The kind decides how target is cast: 0 needs a ChapterReadActivity, 1 the list's fast scroller, 2 a
 * TedImagePickerActivity and 3 a FastScroller. A mismatch throws ClassCastException.
 */
internal class ChapterScrollListener(private val kind: Int, private val target: Any) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (kind) {
            2 -> {
                // The picker's binding is private to it; data binding keeps it on the content view.
                val root = (target as Activity).findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
                val binding = DataBindingUtil.getBinding<ActivityTedImagePickerBinding>(root)!!
                // State 1 is RecyclerView's dragging state. Only during a drag is the drawer held
                // at lock mode 1; every other state restores mode 0.
                if (newState == 1) {
                    binding.drawerLayout.setDrawerLockMode(1)
                } else {
                    binding.drawerLayout.setDrawerLockMode(0)
                }
            }
            else -> {}
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            0 -> {
                val activity = target as ChapterReadActivity
                // Any movement on either axis hides the page container with a fade, and hides the
                // action bar when it is showing.
                if (dx != 0 || dy != 0) {
                    val listener = activity.supportActionBar
                    if (listener != null && listener.isShowing) {
                        listener.hide()
                    }
                    AppUtils.setVisibleWithFade(
                        activity.pageContainer,
                        false
                    )
                }
                // This runs after the hide, so at the bottom the container ends up shown even in
                // the same callback that hid it.
                if (!recyclerView.canScrollVertically(1)) {
                    val listener = activity.supportActionBar
                    listener?.show()
                    AppUtils.setVisibleWithFade(
                        activity.pageContainer,
                        true
                    )
                }
            }
            // The list's fast scroller (package-private in the library) places its thumbs from
            // the scroll offsets in its own scroll listener, which is reached by reflection.
            1 -> (target.javaClass.getDeclaredField("mOnScrollListener").apply { isAccessible = true }
                .get(target) as RecyclerView.OnScrollListener).onScrolled(recyclerView, dx, dy)
            // The picker's fast scroller reveals its handle, moves its bubble and schedules the
            // hide in its own (private) scroll listener, which is reached by reflection.
            3 -> (FastScroller::class.java.getDeclaredField("scrollListener").apply { isAccessible = true }
                .get(target) as RecyclerView.OnScrollListener).onScrolled(recyclerView, dx, dy)
        }
    }
}
