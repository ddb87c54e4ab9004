package purchasing

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

/**
 * The binding to the store's billing service. [listener] hears of the connection until the
 * client disconnects; [lock] guards both it and [disconnected].
 */
class ServiceConnectionHolder(var listener: ServiceConnection?) : ServiceConnection {

    val lock = Any()

    var disconnected = false

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        synchronized(lock) {
            if (!disconnected) listener?.onServiceConnected(name, service)
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        synchronized(lock) {
            listener?.onServiceDisconnected(name)
        }
    }
}
