package checkout

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener

/** A second tap within this many milliseconds of a permitted one is ignored. */
private const val CLICK_PERMIT_INTERVAL_MS = 500L

/** Hands every fragment result posted under [requestKey] to [onResult], while this fragment lives. */
fun Fragment.hookWithFragmentResult(requestKey: String, onResult: (Bundle) -> Unit) {
    setFragmentResultListener(requestKey) { _, bundle -> onResult(bundle) }
}

/**
 * Reads a result of type [T] from [args] through T's constructor that takes a Bundle, and hands
 * both to [onResult].
 */
inline fun <reified T : Any> startForResult(args: Bundle, onResult: (Bundle, T) -> Unit) {
    val result = T::class.java.getConstructor(Bundle::class.java).newInstance(args)
    onResult(args, result)
}

/** Runs [action] on a tap, unless the last tap that ran it was less than half a second ago. */
fun View.clickWithPermit(action: () -> Unit) {
    var permittedAt = -CLICK_PERMIT_INTERVAL_MS
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - permittedAt >= CLICK_PERMIT_INTERVAL_MS) {
            permittedAt = now
            action()
        }
    }
}
