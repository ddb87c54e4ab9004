package app.dispatch3

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.network.NetworkStateCallback

/**
 * Drives a status view (an empty, loading or offline notice): its first TextView shows the
 * message and its first ImageView the picture. Started, it follows the network and shows the
 * view only while the device is offline.
 */
class ConnectivityListener(@JvmField val view: View) {

    @JvmField
    val textView: View? = firstOf(view, TextView::class.java)

    @JvmField
    val imageView: View? = firstOf(view, ImageView::class.java)

    /** The expression evaluator that a native function call evaluates its arguments with. */
    @JvmField
    var evaluator: Any? = null

    fun setMessage(message: String?) {
        (textView as? TextView)?.text = message
        show()
    }

    fun setImage(resId: Int) {
        (imageView as? ImageView)?.setImageResource(resId)
    }

    fun setClickListener(listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    fun setCallback(listener: View.OnClickListener?) = setClickListener(listener)

    fun show() {
        view.visibility = View.VISIBLE
    }

    fun dismiss() {
        view.visibility = View.GONE
    }

    /** Follows the network from now on, and shows the current state. */
    fun start() {
        val manager = view.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val callback = NetworkStateCallback(this)
        manager.registerDefaultNetworkCallback(callback)
        var registered = true
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (!registered) {
                    manager.registerDefaultNetworkCallback(callback)
                    registered = true
                    refresh()
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                if (registered) {
                    manager.unregisterNetworkCallback(callback)
                    registered = false
                }
            }
        })
        refresh()
    }

    /** Shows the view while no network with internet access is active, and hides it otherwise. */
    fun refresh() {
        val manager = view.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
        val online = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        if (online) dismiss() else show()
    }

    private companion object {
        fun firstOf(view: View, type: Class<out View>): View? {
            if (type.isInstance(view)) return view
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    firstOf(view.getChildAt(i), type)?.let { return it }
                }
            }
            return null
        }
    }
}
