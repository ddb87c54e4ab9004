/*
 * Turns ConnectivityManager network callbacks into NetworkEventTask runs on the main thread, with
 * code 0 when a network becomes available and 1 when one is lost.
 */
package app.network

import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import app.dispatch3.ConnectivityListener

class NetworkStateCallback(private val listener: ConnectivityListener) : ConnectivityManager.NetworkCallback() {
    /**
     * Needed because the system delivers NetworkCallback methods off the main thread, while the
     * listener is called through this handler.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onAvailable(network: Network) {
        mainHandler.post(NetworkEventTask(listener, 0))
    }

    override fun onLost(network: Network) {
        mainHandler.post(NetworkEventTask(listener, 1))
    }
}
