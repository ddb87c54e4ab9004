/*
 * Serves two roles selected by the constructor and recorded in type. In mode 0 it is a property
 * delegate that builds a fragment's view binding on first read, caches it, and drops it when the
 * view lifecycle reaches onDestroy. In mode 1, on resume it posts a DelayedRunnable to the main
 * looper 500 ms later and unregisters itself. The untyped factory and cache fields hold different
 * objects in each mode, so every cast depends on type.
 */
package tabs

import tasks.DelayedRunnable

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.emoji2.text.EmojiCompatInitializer
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver

import app.inflater.ViewInflater
import androidx.viewbinding.ViewBinding
import androidx.core.os.HandlerCompat
import kotlin.reflect.KProperty

class ViewBindingDelegate<T : ViewBinding> : DefaultLifecycleObserver {

    /**
     * In mode 0 this holds the (View) -> T factory, and in mode 1 it holds the Lifecycle to
     * unregister from.
     */
    private val factory: Any
    /**
     * In mode 0 this holds the binding or null, and in mode 1 it holds the initializer.
     */
    private var cache: Any?
    private val type: Int

    constructor(viewBindingFactory: (View) -> T) {
        type = 0
        factory = viewBindingFactory
        cache = null
    }

    constructor(initializer: EmojiCompatInitializer, lifecycle: Lifecycle) {
        type = 1
        cache = initializer
        factory = lifecycle
    }

    /**
     * The binding is built once from the fragment's view and reused until onDestroy clears it. requireView
     * throws if no view exists, so reads must happen only while the view is alive.
     */
    operator fun getValue(fragment: Fragment, property: KProperty<*>): T {
        @Suppress("UNCHECKED_CAST")
        var binding = cache as T?
        if (binding == null) {
            val view = fragment.requireView()
            @Suppress("UNCHECKED_CAST")
            binding = (factory as (View) -> T).invoke(view)

            // The view lifecycle is used rather than the fragment's, so a recreated view gets a
            // fresh binding.
            val lifecycle = fragment.viewLifecycleOwner.lifecycle
            // Removing before adding keeps the delegate registered only once on this lifecycle.
            lifecycle.removeObserver(this)
            cache = binding
            lifecycle.addObserver(this)
        }
        return binding
    }

    override fun onResume(owner: LifecycleOwner) {
        when (type) {
            0 -> ViewInflater.handleOwner(owner)
            else -> {
                // From API 28 the handler is created with HandlerCompat.createAsync, and below
                // that a plain main-looper Handler is used.
                val handler = if (Build.VERSION.SDK_INT >= 28) {
                    HandlerCompat.createAsync(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }

                cache as EmojiCompatInitializer
                val runnable = DelayedRunnable(1)
                handler.postDelayed(runnable, 500L)
                factory as Lifecycle
                // Unregistering after the first resume means the runnable is posted only once.
                factory.removeObserver(this)
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Drops the cached binding
        when (type) {
            // In mode 1 the cache holds the initializer, so it is left in place here.
            0 -> cache = null
            else -> {}
        }

        return
    }

    /**
     * Runs in both modes, for any lifecycle this observer is attached to.
     */
    override fun onCreate(owner: LifecycleOwner) {
        ViewInflater.handleOwnerCallback(owner)
    }

    override fun onStart(owner: LifecycleOwner) {

    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }
}
