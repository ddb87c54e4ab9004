/*
 * A static helper with no instances: callers pass the channel's visible name and description, and
 * the channel is built at default importance.
 */
package channel;

import android.content.Context;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationManagerCompat;

/** Creates the app's general notification channel, "general_id", before a notification uses it. */
public final class Event2 {

    public static final String GENERAL_CHANNEL_ID = "general_id";

    private Event2() {
    }

    public static void createChannel(Context context, String name, String description) {
        NotificationChannelCompat channel = new NotificationChannelCompat.Builder(
                GENERAL_CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(name)
                .setDescription(description)
                .build();
        // Calling again with the same id updates the existing channel's name and description; on
        // systems without notification channels the compat call does nothing.
        NotificationManagerCompat.from(context).createNotificationChannel(channel);
    }
}
