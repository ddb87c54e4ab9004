/*
 * Wraps a View-to-binding factory in a ViewBindingDelegate, without passing the fragment on.
 */
package app.util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import tabs.ViewBindingDelegate

fun <T : ViewBinding> Fragment.viewBinding(factory: (View) -> T): ViewBindingDelegate<T> = ViewBindingDelegate(factory)
