/*
 * Lets a caller bind a service and wait on latch, which opens once with either a binder or a null
 * binding.
 */
package service

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

import java.util.concurrent.CountDownLatch

class BinderConnection : ServiceConnection {
    var binder: IBinder? = null
    val latch = CountDownLatch(1)

    override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
        binder = iBinder;
        latch.countDown();
    }

    override fun onServiceDisconnected(componentName: ComponentName) {
    }

    /**
     * Opens the latch with binder still null, so a waiting caller stops blocking and sees no
     * service.
     */
    override fun onNullBinding(componentName: ComponentName) {
        latch.countDown();
    }
}
