/*
 * Sends a batch of events to a remote receiver service in one of two fixed packages over a
 * short-lived binding. findServiceIntent picks the first package whose "ReceiverService" action
 * resolves and whose signature check passes. sendEventsToService binds to that package, waits on
 * the BinderConnection latch, hands the bundle from EventBundleFactory to the proxy, and unbinds
 * on every path after a successful bind. Both methods return null when CrashShield ignores this
 * object, or after reporting any thrown error.
 */
package service

import config.AppConfig

import security.SignatureVerifier
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper.EventType as District
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper.ServiceResult as SendResult

import android.content.Context
import android.content.Intent
import android.os.RemoteException

import app.crash2.CrashShield

import com.facebook.ppml.receiver.IReceiverService as RemoteEventsProxy
import com.facebook.ppml.receiver.IReceiverService.Stub as RemoteEventsStub

import java.util.concurrent.TimeUnit

object ServiceEventSender {
    var cachedResult: Boolean? = null

    fun sendEventsToService(device: District, eventName: String, events: List<Any?>?): SendResult? {
        if (CrashShield.isIgnored(this)) {
            return null
        }
        try {
            // Kept when no service intent is found, and also when no binder arrives within the
            // wait.
            var ret = SendResult.SERVICE_NOT_AVAILABLE
            val context = AppConfig.appContext()
            val serviceIntent = this.findServiceIntent(context) ?: return ret

            val conn = BinderConnection()
            if (!context.bindService(serviceIntent, conn, Context.BIND_AUTO_CREATE)) {
                return SendResult.SERVICE_ERROR
            }
            try {
                // Waits up to five seconds for the service to connect
                conn.latch.await(5L, TimeUnit.SECONDS)
                // Null after the five-second wait times out or after onNullBinding, so ret stays
                // SERVICE_NOT_AVAILABLE.
                val binder = conn.binder
                if (binder != null) {
                    val remoteEvents = RemoteEventsStub.asInterface(binder)
                    val params = EventBundleFactory.create(device, eventName, events)
                    params?.let {
                        (remoteEvents as RemoteEventsProxy).sendEvents(it)
                    }
                    // Set whenever a binder exists, including when the factory returns null and
                    // nothing is sent.
                    ret = SendResult.OPERATION_SUCCESS
                }
            } catch (_: InterruptedException) {
                ret = SendResult.SERVICE_ERROR
            } catch (_: RemoteException) {
                ret = SendResult.SERVICE_ERROR
            } finally {
                // Reached only after bindService returned true, so each bind here is paired with
                // exactly one unbind.
                context.unbindService(conn)
            }
            return ret
        } catch (th: Throwable) {
            CrashShield.reportCrash(th, this)
            return null
        }
    }

    fun findServiceIntent(context: Context): Intent? {
        if (CrashShield.isIgnored(this)) {
            return null
        }
        try {
            val packageManager = context.packageManager
            if (packageManager != null) {
                val feedbackIntent = Intent("ReceiverService").apply { setPackage("com.facebook.katana") }
                // The first package wins; the second is tried only when the first does not resolve
                // or fails the signature check.
                if (packageManager.resolveService(feedbackIntent, 0) != null && SignatureVerifier.matchesSignature(
                        context,
                        "com.facebook.katana"
                    )
                ) {
                    return feedbackIntent
                }
                val wakizashiIntent = Intent("ReceiverService").apply { setPackage("com.facebook.wakizashi") }
                if (packageManager.resolveService(wakizashiIntent, 0) != null && SignatureVerifier.matchesSignature(
                        context,
                        "com.facebook.wakizashi"
                    )
                ) {
                    return wakizashiIntent
                }
            }
            return null
        } catch (th: Throwable) {
            CrashShield.reportCrash(th, this)
            return null
        }
    }
}
