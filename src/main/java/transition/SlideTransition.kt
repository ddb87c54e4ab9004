package transition

import android.view.Gravity
import androidx.transition.Slide

/** A slide transition whose [calculator] is the edge that views slide from and to. */
class SlideTransition : Slide() {

    var calculator: Int
        get() = slideEdge
        set(value) {
            slideEdge = value
        }

    companion object {
        /** Views slide in from and out to the bottom. */
        const val DEFAULT_CALCULATOR = Gravity.BOTTOM
    }
}
