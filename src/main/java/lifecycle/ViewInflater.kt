package lifecycle

import androidx.lifecycle.LifecycleOwner

/** The lifecycle events a view binding delegate takes no action on. */
object ViewInflater {

    @JvmStatic
    fun b(owner: LifecycleOwner) = Unit

    @JvmStatic
    fun c(owner: LifecycleOwner) = Unit
}
