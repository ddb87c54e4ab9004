/*
 * Passes vote_history and VoteHistoryEvent.params to c_2.a.logEvent only when page 1 is selected.
 */
package app.vote.ui

import com.bumptech.glide.c_2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback as PageCallback

class VoteHistoryPageListener : PageCallback() {

    override fun onPageSelected(position: Int) {
        if (position == 1) {
            c_2.a.logEvent("vote_history", VoteHistoryEvent.params)
        }
    }
}
