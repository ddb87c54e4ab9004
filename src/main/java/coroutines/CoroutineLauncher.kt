package coroutines

import android.app.Activity
import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.text.NumberFormat
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import util.KeyboardUtils

/**
 * Starts the app's coroutines on kotlinx.coroutines, and formats the amounts and colours the
 * screens show beside them.
 *
 * The four-argument launch takes the flags of a call with default arguments: bit 0 set means the
 * context was left out (the scope's own is used).
 */
object CoroutineLauncher {

    private val INDONESIA = Locale("in", "ID")

    @JvmStatic
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(block = block)

    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        block: suspend CoroutineScope.() -> Unit,
        flags: Int
    ): Job {
        val chosen = if (flags and 1 != 0 || context == null) EmptyCoroutineContext else context
        return scope.launch(chosen, block = block)
    }

    @JvmStatic
    fun launchDefault(
        scope: CoroutineScope,
        context: CoroutineContext?,
        block: suspend CoroutineScope.() -> Unit,
        flags: Int
    ): Job = launch(scope, context, block, flags)

    /** Runs the block in the owner's lifecycle scope, so it ends when the owner is destroyed. */
    @JvmStatic
    fun launch(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
        owner.lifecycleScope.launch(block = block)

    /** Hides the activity's keyboard before its form is sent (the registration screen's submit). */
    @JvmStatic
    fun launch(activity: Activity) = KeyboardUtils.hideKeyboard(activity)

    /** A job whose children fail on their own, for a scope that outlives single failures. */
    @JvmStatic
    fun createJob(): CompletableJob = SupervisorJob()

    /** The amount with Indonesian grouping and no currency sign: 150000 gives "150.000". */
    @JvmStatic
    fun formatAmount(amount: Number): String = NumberFormat.getNumberInstance(INDONESIA).format(amount)

    @JvmStatic
    fun formatNumber(number: Number): String = formatAmount(number)

    /** Tints the view's background with the colour. */
    @JvmStatic
    fun tintBackground(view: View, color: Int) {
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color))
    }

    /** Sets the text's colour. */
    @JvmStatic
    fun applyColor(view: TextView, color: Int) {
        view.setTextColor(color)
    }

    /** The object's identity hash in hex, as debug strings show it. */
    @JvmStatic
    fun hexAddress(value: Any): String = Integer.toHexString(System.identityHashCode(value))
}
