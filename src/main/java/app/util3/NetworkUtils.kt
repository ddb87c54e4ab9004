/*
 * Checks connectivity through ConnectivityManager's active network info.
 */
package app.util3

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {
    /**
     * True when the device has a connected network.
     */
    @JvmStatic
    fun isOnline(context: Context): Boolean {
        // A null service or no active network makes the result false rather than throwing.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        @Suppress("DEPRECATION")
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
