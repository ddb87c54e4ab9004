/*
 * Reacts to touches on views, with the integer kind choosing among three behaviours: removing an
 * interest chip when its trailing icon is tapped, toggling a short video's overlay and playback,
 * or toggling an onboarding play button and its player. Both target and extra are cast per kind,
 * so each kind needs the matching pair of types.
 */
package callbacks

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.ui.binding3.ItemViewHolder
import dbl.play.model.interest.Interest
import dbl.play.ui.match.detail.shortVideo.detail.ShortVideoDetailActivity
import dbl.play.ui.profile.edit.ProfileUpdateActivity
import onboarding2.OnboardingViewHolder
import com.google.android.exoplayer2.Player as VideoPlayerControl

class TouchActionListener(
    val kind: Int,
    val target: Any,
    val extra: Any,
) :
    View.OnTouchListener {
    /**
     * Only kind 0, on a tap that lands on the icon, returns true and consumes the event. Every
     * other path returns false, so the view's own handling of the touch still runs.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                val this_ = target as ProfileUpdateActivity
                if (event.action == MotionEvent.ACTION_UP) {
                    // Tapping the end drawable removes the interest chip.
                    val drawableEnd = (v as TextView).compoundDrawables[2]
                    if (drawableEnd != null) {
                        // Index 2 of compoundDrawables is the right-hand drawable. For example,
                        // with a width of 300, right padding of 16 and an icon 24 wide, the icon
                        // starts at 260, so a release at x = 270 removes the chip and one at x =
                        // 250 does not.
                        val minDrawableXStart: Int =
                            v.width - v.paddingRight - drawableEnd.intrinsicWidth
                        if (event.x >= minDrawableXStart) {
                            this_.interestsLayout.removeView(v)
                            this_.interestIds.remove((extra as Interest).id)
                            // The view and the interest id are both removed, so the layout and
                            // interestIds stay in step.
                            return true
                        }
                    }
                }
            }
            1 -> {
                // Acting only on ACTION_DOWN makes each touch sequence toggle once. The buffering
                // indicator is shown while paused and hidden on resume. With no player, only the
                // visibility changes.
                if (event.action == MotionEvent.ACTION_DOWN) {
                    val itemViewHolder = target as ItemViewHolder
                    itemViewHolder.itemView.visibility =
                        if (itemViewHolder.itemView.visibility == View.VISIBLE)
                            View.GONE else View.VISIBLE
                    val this_ = extra as ShortVideoDetailActivity
                    val player = this_.player
                    if (player != null) {
                        if (player.isPlaying) {
                            player.setPlayWhenReady(false)
                            this_.setBufferingVisible(true)
                        } else {
                            player.setPlayWhenReady(true)
                            this_.setBufferingVisible(false)
                        }
                    }
                }
            }
            else -> {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    val this_ = target as OnboardingViewHolder
                    this_.binding.ivPlayButton.visibility =
                        if (this_.binding.ivPlayButton.visibility == View.VISIBLE)
                            View.GONE else View.VISIBLE
                    val videoPlayerControl = extra as VideoPlayerControl
                    if (videoPlayerControl.isPlaying) {
                        videoPlayerControl.setPlayWhenReady(false)
                    } else {
                        videoPlayerControl.setPlayWhenReady(true)
                    }
                }
            }
        }
        // Returning false leaves the event unconsumed for the view's other listeners.
        return false
    }

}
