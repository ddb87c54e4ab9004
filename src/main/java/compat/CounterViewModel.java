package compat;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;
import androidx.core.graphics.drawable.IconCompat;

/** A notification action (androidx.core's NotificationCompat.Action) made with all its parts. */
public class CounterViewModel extends NotificationCompat.Action {

    private final RemoteInput[] remoteInputs;
    private final RemoteInput[] dataOnlyRemoteInputs;
    private final boolean allowGeneratedReplies;
    private final boolean showsUserInterface;

    public CounterViewModel(IconCompat icon, CharSequence title, PendingIntent intent, Bundle extras,
                            RemoteInput[] remoteInputs, RemoteInput[] dataOnlyRemoteInputs,
                            boolean allowGeneratedReplies, boolean showsUserInterface) {
        super(icon, title, intent);
        if (extras != null) {
            getExtras().putAll(extras);
        }
        this.remoteInputs = remoteInputs;
        this.dataOnlyRemoteInputs = dataOnlyRemoteInputs;
        this.allowGeneratedReplies = allowGeneratedReplies;
        this.showsUserInterface = showsUserInterface;
    }

    @Override
    public RemoteInput[] getRemoteInputs() {
        return remoteInputs;
    }

    @Override
    public RemoteInput[] getDataOnlyRemoteInputs() {
        return dataOnlyRemoteInputs;
    }

    @Override
    public boolean getAllowGeneratedReplies() {
        return allowGeneratedReplies;
    }

    @Override
    public boolean getShowsUserInterface() {
        return showsUserInterface;
    }
}
