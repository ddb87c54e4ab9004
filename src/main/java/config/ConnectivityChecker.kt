package config

import common.NetworkUtils

/** Whether the app can reach the network now. */
object ConnectivityChecker {

    @JvmStatic
    fun isConnected(): Boolean = NetworkUtils.isConnected(AppConfig.appContext())
}
