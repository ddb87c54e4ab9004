package textsupport

import android.graphics.drawable.Animatable
import android.widget.TextView

/** Helpers of text views that show animated drawables. */
object TextViewHelper {

    /** Stops the animated drawables of [textView], which is leaving the window. */
    @JvmStatic
    fun release(textView: TextView) {
        for (drawable in textView.compoundDrawables) {
            (drawable as? Animatable)?.stop()
        }
    }
}
