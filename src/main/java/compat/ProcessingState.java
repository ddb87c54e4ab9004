package compat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import java.util.ArrayList;

import androidx.core.app.NotificationCompat;

/**
 * A notification builder (androidx.core's NotificationCompat.Builder) whose content is set through
 * plain fields: the services fill them and build() hands them to the builder. notification holds
 * the small icon, the time and the flags.
 */
public class ProcessingState extends I.D_2 {

    public final Notification notification = new Notification();
    public final ArrayList<NotificationCompat.Action> actions = mActions;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public int color;
    public int priority;
    public int progressMax;
    public int progress;

    public ProcessingState(Context context, String channelId) {
        super(context, channelId);
    }

    /** The text cut to the length a notification shows. */
    public static CharSequence limitLength(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    /** Sets or clears a notification flag, such as FLAG_ONGOING_EVENT or FLAG_AUTO_CANCEL. */
    public void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    @Override
    public Notification build() {
        setSmallIcon(notification.icon);
        setWhen(notification.when);
        setContentTitle(contentTitle);
        setContentText(contentText);
        setContentIntent(contentIntent);
        setColor(color);
        setPriority(priority);
        setProgress(progressMax, progress, false);
        setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        return super.build();
    }
}
