/*
 * Lazily creates a view binding from a fragment's view on first property read and caches it until
 * the view lifecycle is destroyed. The delegate observes viewLifecycleOwner, so each cached
 * binding belongs to one view instance. Reading it before the view exists throws from requireView.
 */
package store.shipping.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.viewbinding.ViewBinding
import lifecycle.ViewInflater
import kotlin.reflect.KProperty

class ViewBindingDelegate<T : ViewBinding>(private val binder: (View) -> T) : DefaultLifecycleObserver {

    private var binding: T? = null

    operator fun getValue(fragment: Fragment, property: KProperty<*>): T {
        val b = binding
        if (b != null) return b

        val view = fragment.requireView()
        val created = binder(view)

        // Re-register so the cached binding is dropped when the view lifecycle ends
        fragment.viewLifecycleOwner.lifecycle.removeObserver(this)
        binding = created
        fragment.viewLifecycleOwner.lifecycle.addObserver(this)

        return created
    }

    override fun onResume(owner: LifecycleOwner) = ViewInflater.c(owner)
    override fun onDestroy(owner: LifecycleOwner) {
        // Clearing here drops references to the old views and lets the next view get a fresh
        // binding.
        binding = null
    }

    override fun onCreate(owner: LifecycleOwner) = ViewInflater.b(owner)
    override fun onStart(owner: LifecycleOwner) = Unit
    override fun onPause(owner: LifecycleOwner) = Unit
    override fun onStop(owner: LifecycleOwner) = Unit
}
