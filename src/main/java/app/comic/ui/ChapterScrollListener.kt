package app.comic.ui

import android.animation.ObjectAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.y_2
import dbl.play.ui.comic.read.ChapterReadActivity
import gun0912.tedimagepicker.TedImagePickerActivity
import gun0912.tedimagepicker.base.FastScroller
import work.AppUtils

/**
 * The kind decides how target is cast: 0 needs a ChapterReadActivity, 1 a y_2, 2 a
 * TedImagePickerActivity and 3 a FastScroller. A mismatch throws ClassCastException.
 */
internal class ChapterScrollListener(private val kind: Int, private val target: Any) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (kind) {
            2 -> {
                val binding = (target as TedImagePickerActivity).binding
                // State 1 is RecyclerView's dragging state. Only during a drag is the drawer held
                // at lock mode 2; every other state restores mode 0.
                if (newState == 1) {
                    binding.drawerLayout.setDrawerLockMode(2)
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
                // Any movement on either axis hides the page container with a fade, and calls o()
                // when x() holds.
                if (dx != 0 || dy != 0) {
                    val listener = activity.N()
                    if (listener != null && listener.x()) {
                        listener.o()
                    }
                    AppUtils.setVisibleWithFade(
                        activity.pageContainer,
                        false
                    )
                }
                // This runs after the hide, so at the bottom the container ends up shown even in
                // the same callback that hid it.
                if (!recyclerView.canScrollVertically(1)) {
                    val listener = activity.N()
                    listener?.L()
                    AppUtils.setVisibleWithFade(
                        activity.pageContainer,
                        true
                    )
                }
            }
            1 -> {
                val horizontalOffset = recyclerView.computeHorizontalScrollOffset()
                val verticalOffset = recyclerView.computeVerticalScrollOffset()
                val decoration = target as y_2
                val verticalRange = decoration.s.computeVerticalScrollRange()
                val viewportHeight = decoration.r
                val minSize = decoration.a
                // An axis counts only if the content is longer than the viewport and the viewport
                // is at least decoration.a.
                val visible = verticalRange - viewportHeight > 0 && viewportHeight >= minSize
                decoration.t = visible
                val horizontalRange = decoration.s.computeHorizontalScrollRange()
                val viewportWidth = decoration.q
                val horizontalVisible = horizontalRange - viewportWidth > 0 && viewportWidth >= minSize
                decoration.u = horizontalVisible

                if (!visible && !horizontalVisible) {
                    // When neither axis scrolls, i(0) is called only if v is not already 0.
                    if (decoration.v != 0) {
                        decoration.i(0)
                    }
                } else {
                    // Recompute the scrollbar thumb positions and sizes
                    if (visible) {
                        // Example: viewport 1000, range 4000, offset 0 gives l = (500 * 1000) /
                        // 4000 = 125 and k = min(1000, 1000000 / 4000) = 250. k uses integer
                        // division.
                        decoration.l = (((viewportHeight / 2.0f + verticalOffset) * viewportHeight) / verticalRange).toInt()
                        decoration.k = minOf(viewportHeight, (viewportHeight * viewportHeight) / verticalRange)
                    }
                    if (decoration.u) {
                        decoration.o = (((viewportWidth / 2.0f + horizontalOffset) * viewportWidth) / horizontalRange).toInt()
                        decoration.n = minOf(viewportWidth, (viewportWidth * viewportWidth) / horizontalRange)
                    }
                    val state = decoration.v
                    // i(1) is called only from states 0 and 1; any other state of v is left alone.
                    if (state == 0 || state == 1) {
                        decoration.i(1)
                    }
                }
            }
            3 -> {
                if (dy != 0) {
                    if (recyclerView.layoutManager is LinearLayoutManager) {
                        val scroller = target as FastScroller
                        // Only an invisible (4) container is revealed. It slides in from its own
                        // width to 0 over 400 ms.
                        if (scroller.binding.rightContainer.visibility == 4) {
                            if (scroller.binding.rightContainer.visibility != 0) {
                                scroller.binding.rightContainer.visibility = 0
                                val container = scroller.binding.rightContainer
                                val animator = ObjectAnimator.ofFloat(
                                    container,
                                    "translationX",
                                    container.width.toFloat(),
                                    0.0f
                                )
                                animator.duration = 400L
                                animator.start()
                            }
                        }
                        FastScroller.b(scroller)
                        scroller.D.g(true)
                    }
                }
            }
        }
    }
}
