package app.inflater

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner

/** Inflates item layouts; the lifecycle handlers are the default ones, which have nothing to do. */
object ViewInflater {

    @JvmStatic
    fun inflate(parent: ViewGroup, layoutId: Int, root: ViewGroup?, attachToRoot: Boolean): View =
        LayoutInflater.from(parent.context).inflate(layoutId, root, attachToRoot)

    @JvmStatic
    fun handleOwner(owner: LifecycleOwner) = Unit

    @JvmStatic
    fun handleOwnerCallback(owner: LifecycleOwner) = Unit
}
