/*
 * Glide target that receives a loaded match image as a bitmap and sets it as the big picture of a
 * notification style titled from the match. It hands that style to the supplied builder, builds
 * the notification and posts it under notificationId. Size requests are answered at once with the
 * original size, so no pending size callback is ever kept. Receiver, builder, match, context and
 * id are fixed at construction.
 */
package notify;

import com.bumptech.glide.request.target.SizeReadyCallback;

import com.bumptech.glide.request.target.BaseTarget;

import com.bumptech.glide.request.transition.Transition;

import androidx.core.app.NotificationCompat;
import I.D_2;

import com.bumptech.glide.util.Util;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;


import dbl.play.model.match.MatchNotification;
import dbl.play.service.MatchNotificationReceiver;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Shows a loaded match image as a big picture notification.
 */
public final class MatchNotificationTarget extends BaseTarget<Bitmap> {
    @NotNull
    public final MatchNotificationReceiver matchReceiver;

    @NotNull
    public final D_2 notificationBuilder;

    @NotNull
    public final MatchNotification match;

    @NotNull
    public final Context context;

    public final int notificationId;

    public MatchNotificationTarget(@NotNull MatchNotificationReceiver matchReceiver, @NotNull D_2 notificationBuilder, @NotNull MatchNotification match, @NotNull Context context, int notificationId) {
        this.matchReceiver = matchReceiver;
        this.notificationBuilder = notificationBuilder;
        this.match = match;
        this.context = context;
        this.notificationId = notificationId;
    }

    @Override
    public final void onResourceReady(@NotNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        Bitmap bitmap = (Bitmap) resource;
        NotificationCompat.BigPictureStyle pictureStyle = new NotificationCompat.BigPictureStyle();
        pictureStyle.bigPicture(bitmap);
        pictureStyle.setBigContentTitle(D_2.b(this.match.getTitle()));
        this.notificationBuilder.f(pictureStyle);

        // The notification is built only after the style has been given to the builder.
        // NotificationManager.notify with an id already in use replaces that notification instead
        // of adding another.
        Notification notification = this.notificationBuilder.a();
        MatchNotificationReceiver receiver = this.matchReceiver;
        receiver.getClass();
        ((NotificationManager) this.context.getSystemService("notification")).notify(this.notificationId, notification);
    }

    /**
     * Nothing to remove, because getSize calls the callback synchronously and never stores it.
     */
    @Override
    public final void removeCallback(@NotNull SizeReadyCallback callback) {
    }

    // Always requests the original image size.
    @Override
    public final void getSize(@NotNull SizeReadyCallback callback) {
        // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL marker, which isValidDimensions
        // accepts, so the callback receives this pair immediately.
        int width = Integer.MIN_VALUE;
        int height = Integer.MIN_VALUE;
        if (!Util.isValidDimensions(width, height)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL,"
                    + " but given width: " + width + " and height: " + height
                    + ", either provide dimensions in the constructor or call override()");
        }
        callback.onSizeReady(width, height);
    }
}
