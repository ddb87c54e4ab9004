package padding

import android.view.View

/**
 * Padding of [view] kept apart from the padding it was laid out with, so window insets can be
 * added to it; [update] applies the current values.
 */
class InsetPadding(
    val view: View,
    var left: Int = view.paddingLeft,
    var top: Int = view.paddingTop,
    var right: Int = view.paddingRight,
    var bottom: Int = view.paddingBottom
) {
    fun update() {
        view.setPadding(left, top, right, bottom)
    }
}
