/*
 * One page-change callback class serves six roles picked by kind, and target is cast to a
 * different type for each role. Kind 2 fans each event out to a list of callbacks. Kind 1 moves a
 * GrayscaleSource cursor on scroll. Kind 4 forwards scroll and selection to an indicator target.
 * Kind 3 syncs a main screen's bottom navigation. Kind 5 logs onboarding page views. Kind 0 calls
 * setEnabled(false) on its target on state change and on selection.
 */
package app.listener

import app.dispatch2.PostRunnable
import app.dots.GrayscaleSource
import app.indicator.PageIndicatorTarget
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback as PageCallback
import app.readonly.ListUtils
import com.bumptech.glide.c_2
import com.google.android.gms.internal.measurement.X1_2
import dbl.play.model.onboarding.OnboardingItem
import dbl.play.ui.main.MainActivity
import dbl.play.ui.onboarding.OnboardingActivity
import onboarding2.OnboardingState
import java.util.ArrayList
import java.util.ConcurrentModificationException

/**
 * A target whose type does not match kind throws ClassCastException at the first event that casts
 * it.
 */
class CallbackDispatcher(val kind: Int, val target: Any) : PageCallback() {

    // Dispatches every page event to the callbacks held in the list.
    constructor() : this(2, ArrayList<PageCallback>(3))

    override fun onPageScrollStateChanged(state: Int) {
        val t = target
        when (kind) {
            0 -> (t as District).setEnabled(false)
            1 -> {}
            2 -> try {
                @Suppress("UNCHECKED_CAST")
                for (f in t as ArrayList<PageCallback>) {
                    f.onPageScrollStateChanged(state)
                }
            } catch (e: ConcurrentModificationException) {
                throw IllegalStateException(
                    "Adding and removing callbacks during dispatch to callbacks is not supported",
                    e
                )
            }
            3 -> {}
            4 -> (t as PageIndicatorTarget).javaClass
            5 -> {}
            else -> {}
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val t = target
        when (kind) {
            0 -> {}
            1 -> (t as GrayscaleSource).moveCursor(position, positionOffset)
            2 -> try {
                @Suppress("UNCHECKED_CAST")
                for (f in t as ArrayList<PageCallback>) {
                    f.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }
            } catch (e: ConcurrentModificationException) {
                throw IllegalStateException(
                    "Adding and removing callbacks during dispatch to callbacks is not supported",
                    e
                )
            }
            3 -> {}
            4 -> (t as PageIndicatorTarget).onPageScrolled(position, positionOffset)
            5 -> {}
            else -> {}
        }
    }

    override fun onPageSelected(position: Int) {
        val t = target
        when (kind) {
            0 -> (t as District).setEnabled(false)
            1 -> {}
            2 -> try {
                @Suppress("UNCHECKED_CAST")
                for (f in t as ArrayList<PageCallback>) {
                    f.onPageSelected(position)
                }
            } catch (e: ConcurrentModificationException) {
                throw IllegalStateException(
                    "Adding and removing callbacks during dispatch to callbacks is not supported",
                    e
                )
            }
            3 -> {
                val activity = t as MainActivity
                // Checks the menu item at the page's index, so the menu order must match the page
                // order; a position beyond the menu makes getItem throw.
                activity.bottomNav.menu.getItem(position).isChecked = true
                // Further work is posted to the pager with the position, kind 3 and this
                // dispatcher, so it runs later rather than inside this callback.
                activity.viewPager.post(PostRunnable(position, 3, this))
            }
            4 -> (t as PageIndicatorTarget).onPageSelected(position)
            5 -> {
                val activity = t as OnboardingActivity
                // The page holder is attached before any check, so this happens even when nothing
                // is logged.
                activity.attachPageHolder(position)
                val id = activity.viewModel.onboardingId
                // Logging needs an onboarding id, a state holding a non-null list, and an item for
                // this position; if any of these is missing, the event is skipped.
                if (id != null) {
                    val state = activity.viewModel.currentState as OnboardingState
                    val items = state.onboarding
                    if (items != null) {
                        val item = ListUtils.getOrNull(position, items) as OnboardingItem?
                        if (item != null) {
                            // The event carries the onboarding id as a Long and the item's id,
                            // under the keys shown.
                            val params = X1_2.d(
                                Pair("onboarding_id", id.toLong()),
                                Pair("onboarding_detail_id", item.id)
                            )
                            val firebaseAnalytics = c_2.a
                            val bundle = params
                            firebaseAnalytics.logEvent("onboarding_view", bundle)
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
