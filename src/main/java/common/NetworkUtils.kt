package common

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import store.shipping.ui.ViewBindingDelegate

/** Connectivity checks and the fragments' view-binding delegate. */
object NetworkUtils {

    /** True when the active network reaches the internet. */
    @JvmStatic
    fun isConnected(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** A binding of the fragment's view made by the binder on first use and dropped with the view. */
    @JvmStatic
    fun <T : ViewBinding> viewBinding(fragment: Fragment, binder: (View) -> T): ViewBindingDelegate<T> =
        ViewBindingDelegate(binder)
}
