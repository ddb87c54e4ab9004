/*
 * Turns a scheduled match alarm into a visible notification. The match arrives as raw Parcel bytes
 * in the "match" extra and is rebuilt through MatchNotification.CREATOR. Its title and body fill a
 * notification whose tap opens MainActivity for that match. With an image URL, the finished
 * builder goes to MatchNotificationTarget along with the Glide bitmap load; without one, the
 * notification is posted at once under the id carried in the intent.
 */
package dbl.play.service;

import dbl.play.R;

import notify.MatchNotificationTarget;

import compat.AcademyAttendanceViewModel;
import compat.ProcessingState;


import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;

import dbl.play.R;
import dbl.play.model.match.MatchNotification;
import dbl.play.ui.main.MainActivity;

import channel.Event2;

public class MatchNotificationReceiver extends BroadcastReceiver {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Broadcasts without the match payload are ignored, since nothing can be shown for them.
        if (!intent.hasExtra("match")) {
            return;
        }

        byte[] bytes = intent.getByteArrayExtra("match");
        Parcelable.Creator<MatchNotification> creator = MatchNotification.CREATOR;
        Parcel parcel = Parcel.obtain();
        // unmarshall leaves the read position at the end of the data, so it must be reset to 0
        // before the creator reads, and the Parcel is recycled only after the object is built.
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0);
        MatchNotification match = creator.createFromParcel(parcel);
        parcel.recycle();
        // Falls back to 0 when the extra is absent, so all such notifications share one id.
        int notificationId = intent.getIntExtra("notification_id", DEFAULT_VALUE);

        Intent intent1 = new Intent(context, MainActivity.class);
        intent1.putExtra("type", 4);
        intent1.putExtra("id", match.getMatchId());
        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Using the match id as request code keeps one PendingIntent per match, and
        // FLAG_UPDATE_CURRENT refreshes its extras if the same match notifies again.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, match.getMatchId(), intent1, PendingIntent.FLAG_UPDATE_CURRENT);

        // Make sure the notification channel exists before posting
        String description = context.getString(R.string.general_notification_description);
        String name = context.getString(R.string.general_notification_name);
        Event2.createChannel(context, name, description);

        ProcessingState builder = new ProcessingState(context, "general_id");
        builder.notification.icon = R.drawable.ic_notification;
        builder.contentTitle = ProcessingState.limitLength(match.getTitle());
        builder.contentText = ProcessingState.limitLength(match.getBody());

        AcademyAttendanceViewModel inboxStyle = new AcademyAttendanceViewModel();
        inboxStyle.bigText = ProcessingState.limitLength(match.getBody());
        builder.setStyle(inboxStyle);

        builder.priority = 0;
        builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        builder.contentIntent = pendingIntent;
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

        // This branch posts nothing itself; the builder and notification id are handed over with
        // the image load.
        if (!TextUtils.isEmpty(match.getImageUrl())) {
            Glide.with(context).asBitmap().load(match.getImageUrl())
                    .into(new MatchNotificationTarget((this), builder, match, context, notificationId));
        } else {
            Notification notification = builder.build();

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(notificationId, notification);
        }

    }
}
