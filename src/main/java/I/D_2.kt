package I

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat

/**
 * A notification builder whose fields the app's workers set directly: [e] the title, [f] the text,
 * [g] the intent a tap sends, [q] the colour, [j] the priority, [m] and [n] the progress maximum
 * and value, [u] the small icon and time, [b] the actions. Each one hands on to
 * [NotificationCompat.Builder].
 */
open class D_2(context: Context, channelId: String) : NotificationCompat.Builder(context, channelId) {

    /** The actions shown under the notification, in order. */
    val b: ArrayList<NotificationCompat.Action>
        get() = mActions

    var e: CharSequence? = null
        set(value) {
            field = value
            setContentTitle(value)
        }

    var f: CharSequence? = null
        set(value) {
            field = value
            setContentText(value)
        }

    var g: PendingIntent? = null
        set(value) {
            field = value
            setContentIntent(value)
        }

    var q: Int = NotificationCompat.COLOR_DEFAULT
        set(value) {
            field = value
            setColor(value)
        }

    var j: Int = NotificationCompat.PRIORITY_DEFAULT
        set(value) {
            field = value
            setPriority(value)
        }

    var m: Int = 0
        set(value) {
            field = value
            setProgress(value, n, false)
        }

    var n: Int = 0
        set(value) {
            field = value
            setProgress(m, value, false)
        }

    @JvmField
    val u = Fields()

    /** Sets or clears one of [Notification]'s flags that the builder offers. */
    fun c(flag: Int, value: Boolean) {
        when (flag) {
            Notification.FLAG_ONGOING_EVENT -> setOngoing(value)
            Notification.FLAG_ONLY_ALERT_ONCE -> setOnlyAlertOnce(value)
            Notification.FLAG_AUTO_CANCEL -> setAutoCancel(value)
        }
    }

    fun f(style: NotificationCompat.Style?) {
        setStyle(style)
    }

    fun a(): Notification = build()

    /** The notification's small icon and time. */
    inner class Fields {
        var icon: Int = 0
            set(value) {
                field = value
                setSmallIcon(value)
            }

        var `when`: Long = 0L
            set(value) {
                field = value
                setWhen(value)
            }
    }

    companion object {
        private const val MAX_TEXT_LENGTH = 5 * 1024

        /** [text], cut to the longest text a notification keeps. */
        @JvmStatic
        fun b(text: CharSequence?): CharSequence? =
            if (text != null && text.length > MAX_TEXT_LENGTH) text.subSequence(0, MAX_TEXT_LENGTH) else text
    }
}
