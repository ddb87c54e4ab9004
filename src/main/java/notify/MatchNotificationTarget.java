package notify;

import E2.h_2;

import F2.a_2;

import G2.e_2;

import I.A_2;
import I.D_2;

import I2.o_2;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.graphics.drawable.IconCompat;

import dbl.play.model.match.MatchNotification;
import dbl.play.service.MatchNotificationReceiver;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Shows a loaded match image as a big picture notification.
 */
public final class MatchNotificationTarget extends a_2 {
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

    /**
     * The resource must be a Bitmap or the cast throws. Notifying under the same notificationId
     * replaces any notification already shown with that id.
     */
    @Override
    public final void d(@NotNull Object resource, @Nullable e_2 transition) {
        Bitmap bitmap = (Bitmap) resource;
        A_2 pictureStyle = new A_2();
        IconCompat icon = new IconCompat(1);
        icon.b = bitmap;
        pictureStyle.c = icon;
        pictureStyle.b = D_2.b(this.match.getTitle());
        // The style must be set before building the notification below, or the picture is not
        // included.
        this.notificationBuilder.f(pictureStyle);

        Notification notification = this.notificationBuilder.a();
        MatchNotificationReceiver receiver = this.matchReceiver;
        receiver.getClass();
        ((NotificationManager) this.context.getSystemService("notification")).notify(this.notificationId, notification);
    }

    /**
     * Intentionally empty.
     */
    @Override
    public final void e(@NotNull h_2 callback) {
    }

    // Always requests the original image size.
    @Override
    public final void f(@NotNull h_2 callback) {
        int width = Integer.MIN_VALUE;
        int height = Integer.MIN_VALUE;
        if (!o_2.j(width, height)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL,"
                    + " but given width: " + width + " and height: " + height
                    + ", either provide dimensions in the constructor or call override()");
        }
        // The size is reported synchronously, without waiting for any view layout.
        callback.o(width, height);
    }
}
