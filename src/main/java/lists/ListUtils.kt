package lists

import java.util.Collections
import kotlin.coroutines.CoroutineContext

object ListUtils {

    /** One coroutine context holding the elements of both, those of [second] winning on a clash. */
    @JvmStatic
    fun combine(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second

    /** A copy of [list] that cannot be changed, and does not change with it. */
    @JvmStatic
    fun <T> toImmutableList(list: List<T>): List<T> = Collections.unmodifiableList(ArrayList(list))
}
