package app.util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import tabs.ViewBindingDelegate

object NetworkUtils {
    @JvmStatic
    fun <T : ViewBinding> viewBinding(fragment: Fragment, factory: (View) -> T): ViewBindingDelegate<T> =
        fragment.viewBinding(factory)
}
