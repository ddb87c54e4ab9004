package app.util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import tabs.ViewBindingDelegate

object NetworkUtils {
    /** Rejects a character that the Data Matrix encodation in use has no code for. */
    @JvmStatic
    fun failOnChar(c: Char): Nothing =
        throw IllegalArgumentException("Illegal character: $c (0x${Integer.toHexString(c.code)})")

    @JvmStatic
    fun <T : ViewBinding> viewBinding(fragment: Fragment, factory: (View) -> T): ViewBindingDelegate<T> =
        fragment.viewBinding(factory)
}
