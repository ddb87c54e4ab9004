package viewtree

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants
import iteration.StepIterator
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The producer of a view tree walk: it yields [view] and then each of its descendants, depth
 * first, to the StepIterator it runs on. [completion] is the continuation that a caller resuming
 * the walk by hand would give; the iterator gives its own.
 */
class ViewTraversal(private val view: View, completion: Continuation<Unit>?) :
    Function2<StepIterator, Continuation<Unit>, Any?> {

    override fun invoke(iterator: StepIterator, continuation: Continuation<Unit>): Any? {
        val walk: suspend StepIterator.() -> Unit = {
            yield(view)
            if (view is ViewGroup) yieldAll(view.descendants.iterator())
        }
        return walk.startCoroutineUninterceptedOrReturn(iterator, continuation)
    }
}
