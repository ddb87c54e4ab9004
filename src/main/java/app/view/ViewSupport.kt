package app.view

import android.view.View
import androidx.core.view.ViewCompat
import java.util.WeakHashMap

/**
 * View helpers that hand on to ViewCompat, with a map of per-view values.
 */
object ViewSupport {
    @JvmField
    val viewMap = WeakHashMap<View, Any>()

    @JvmStatic
    fun offsetLeftAndRight(view: View, offset: Int) {
        ViewCompat.offsetLeftAndRight(view, offset)
    }
}
