package work

import android.view.View

object CoroutineLauncher {

    /** Sizes a card of a sideways list to [ratio] of the screen's width, so the next card peeks in. */
    @JvmStatic
    fun animateScale(card: View, ratio: Float) {
        val params = card.layoutParams ?: return
        params.width = (card.resources.displayMetrics.widthPixels * ratio).toInt()
        card.layoutParams = params
    }
}
