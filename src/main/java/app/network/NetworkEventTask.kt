package app.network

import app.dispatch3.ConnectivityListener

/**
 * Tells [listener] on the main thread that the network came (code 0) or went (code 1): the
 * offline view hides once a network is back, and shows when it is lost.
 */
class NetworkEventTask(private val listener: ConnectivityListener, private val code: Int) : Runnable {
    override fun run() {
        if (code == 0) listener.refresh() else listener.show()
    }
}
