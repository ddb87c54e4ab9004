package viewcompat

import android.view.View
import androidx.core.view.WindowInsetsCompat
import java.util.WeakHashMap

/** The window insets as a layout reads them to tell whether they are consumed. */
typealias InsetsImpl = WindowInsetsCompat

/** Views and what the app keeps for each while it is attached. */
object ViewCompat {
    @JvmField
    val viewMap = WeakHashMap<View, Any?>()
}

/** The system window insets of a view's sides. */
class WindowInsetsValues(@JvmField val insets: WindowInsetsCompat) {

    private val system get() = insets.getInsets(WindowInsetsCompat.Type.systemBars())

    fun insetLeft(): Int = system.left

    fun insetTop(): Int = system.top

    fun insetRight(): Int = system.right

    fun insetBottom(): Int = system.bottom
}

/** Applies the system window insets that reach a view. */
fun interface InsetsListener {
    fun onApplyInsets(view: View?, insets: WindowInsetsValues): WindowInsetsValues
}
