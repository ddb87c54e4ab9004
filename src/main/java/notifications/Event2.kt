package notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

/**
 * Creates the app's general notification channel, "general_id", that the download and message
 * notifications post to.
 */
object Event2 {
    const val CHANNEL_ID = "general_id"

    /**
     * Registers the channel under [name] with [description]. Below Android O there are no channels
     * and nothing happens; registering again only updates the name and description.
     */
    @JvmStatic
    fun createNotificationChannel(context: Context, name: String, description: String) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val channel = NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT)
        channel.description = description
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(channel)
    }
}
