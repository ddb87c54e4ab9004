/*
 * A Runnable whose step is fixed by the constructor used, which sets kind: 0 keeps a swipe-dismiss
 * settle going, 1 reads an enter transition callback from one of two operations, and 2 sends one
 * lifecycle event. The first and second fields hold the objects that branch casts back, and bl
 * means dismiss, pop or already-run depending on kind.
 */
package app.animation

import android.view.View
import androidx.fragment.app.o0_2
import androidx.fragment.app.z0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import com.google.android.material.behavior.SwipeDismissBehavior
import androidx.collection.ArrayMap

// [kind] selects the swipe-dismiss settle step, the transition callback lookup or the lifecycle event dispatch.
class TaskRunnable : Runnable {
    @JvmField
    val kind: Int
    @JvmField
    val first: Any
    @JvmField
    val second: Any
    @JvmField
    var bl: Boolean;

    constructor(registry : LifecycleRegistry, event: Lifecycle.Event) {
        this.kind = 2
        this.first = registry;
        this.second = event;
        this.bl = false;
    }
    constructor(behavior: SwipeDismissBehavior<*>, view : View, dismiss: Boolean) {
        this.kind = 0;
        // The behavior is stored in second and the view in first, the reverse of the parameter
        // order; run casts them back the same way.
        this.second = behavior
        this.first = view
        this.bl = dismiss
    }
    constructor(firstOperation: z0_2, secondOperation: z0_2, isPop: Boolean, views: ArrayMap<*, *>?) {
        this.kind = 1;
        this.first = firstOperation;
        this.second = secondOperation;
        this.bl = isPop;
    }


    override fun run() {
        val secondValue = second;
        val firstValue = first
        when (kind) {
            0 -> {
                val behavior = (secondValue as SwipeDismissBehavior<*>);
                val view = (firstValue as View);
                val dragHelper = behavior.a

                // While the drag helper is still settling, run reposts itself for the next
                // animation frame, so dismiss is reported only after settling stops, and only when
                // bl was true.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    view.postOnAnimation(this)
                } else if (bl) {
                    val listener = behavior.b
                    listener?.onDismiss(view)
                }
            }

            1 -> {
                val secondOperation : z0_2 = (secondValue as z0_2);
                val firstOperation : z0_2 = (firstValue as z0_2);

                o0_2.a
                if (bl) {
                    secondOperation.c.getEnterTransitionCallback()
                } else {
                    firstOperation.c.getEnterTransitionCallback()
                }
            }

            else -> {
                // bl guards the dispatch: the first run sends the event and sets it, so any later
                // run of this instance does nothing.
                if (!bl) {
                    (firstValue as LifecycleRegistry).handleLifecycleEvent(secondValue as Lifecycle.Event)
                    bl = true;
                }
            }
        }
    }
}
