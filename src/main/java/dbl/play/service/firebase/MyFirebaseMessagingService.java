/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification, and sends
 * refreshed tokens to the server. onMessageReceived takes the title and body from the notification
 * part when there is one, and otherwise from the data map keys title and body. It copies every
 * data entry as an extra onto an intent for MainActivity and shows the notification. When the data
 * carries image_url, it waits for Glide to load that picture and uses a big-picture style.
 * onNewToken uploads the new token synchronously, but only when the network is up and a user
 * session is logged in.
 */
package dbl.play.service.firebase;

import dbl.play.R;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import app.api.ApiServices;

import com.bumptech.glide.Glide;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import dbl.play.R;
import dbl.play.ui.main.MainActivity;

import notifications.Event2;

import network.NetworkUtils;

import prefs.AuthSessionManager;

import util.CoroutineLauncher;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ExecutionException;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        if (remoteMessage.getData().size() > 0) {
            Log.d("cek", "Message data payload: " + remoteMessage.getData());
        }

        if (remoteMessage.getNotification() != null) {
            Log.d("cek", "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }

        String title;
        String body;
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        Map<String, String> data = remoteMessage.getData();
        // Each field falls back on its own, so a notification part with a null title still gives a
        // null title, not the data value.
        if (notification != null) {
            title = notification.getTitle();
        } else {
            title = data.get("title");
        }
        if (notification != null) {
            body = notification.getBody();
        } else {
            body = data.get("body");
        }

        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (data != null) {
            for (Map.Entry<String, String> entry : data.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
        }
        // With request code 0 and FLAG_UPDATE_CURRENT, each new message replaces the extras of the
        // one shared pending intent; FLAG_IMMUTABLE is added from API 23 up.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "general_id")
                .setContentTitle(title)
                .setContentText(body)
                .setSmallIcon(R.drawable.ic_baseline_notifications_24)
                .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);
        Event2.createNotificationChannel(this, getString(R.string.general_notification_channel_id),
                getString(R.string.general_notification_channel_name));

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        String imageUrl = data.get("image_url");
        if (!TextUtils.isEmpty(imageUrl)) {
            try {
                int size = CoroutineLauncher.getIconSize(this);
                // get() blocks this thread until Glide delivers the bitmap, loaded at a square
                // size taken from getIconSize.
                Bitmap bitmap = Glide.with(getApplicationContext()).asBitmap().load(imageUrl).submit(size, size).get();
                notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle()
                        .bigPicture(bitmap)
                        .setBigContentTitle(title));
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }
        }
        // The id is fixed at 0, so each message replaces the previous notification instead of
        // stacking under it.
        notificationManager.notify(0, notificationBuilder.build());
    }

    @Override
    public final void onNewToken(String token) {
        Log.d("cek", "Refreshed token");
        if (NetworkUtils.isNetworkAvailable(this) && AuthSessionManager.isLoggedIn()) {
            try {
                // execute() runs the request on the calling thread; an IOException is only
                // printed, so a failed token update is not retried here.
                ApiServices.getApiService().updateFcmToken(token).execute();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
