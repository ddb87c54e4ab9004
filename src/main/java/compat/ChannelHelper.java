package compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import androidx.annotation.RequiresApi;

/** The upload notifications' channel, "upload_id", from API 26 on. */
@RequiresApi(26)
public final class ChannelHelper {

    public static final String UPLOAD_CHANNEL_ID = "upload_id";

    private ChannelHelper() {
    }

    /** Nothing has to be prepared before the channel is made; kept for the service's call order. */
    public static void init() {
    }

    public static NotificationChannel createChannel(CharSequence name) {
        return new NotificationChannel(UPLOAD_CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW);
    }

    /** Upload progress is posted often, so the channel makes no sound. */
    public static void register(NotificationChannel channel) {
        channel.setSound(null, null);
    }
}
