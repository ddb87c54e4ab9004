package messaging;

import android.util.Log;
import android.util.SparseArray;

import java.util.concurrent.ScheduledExecutorService;

import messengers.MessengerWrapper;

/**
 * Stand-in for the connection of the Firebase messaging client to the Google Play services
 * messaging service: it keeps the requests still waiting for an answer and the state of the
 * connection (0 unbound, 1 binding, 2 bound, 4 failed).
 */
public final class MessengerClient {
    public final SparseArray<PendingRequest> pendingRequests = new SparseArray<>();
    public final Owner owner;
    public MessengerWrapper messenger;
    public int state;

    public MessengerClient(Owner owner) {
        this.owner = owner;
    }

    /** Fails every waiting request and marks the connection as failed. */
    public synchronized void failConnection(int reason, String message) {
        Log.d("MessengerIpcClient", "Disconnected: " + message);
        state = 4;
        for (int index = 0; index < pendingRequests.size(); index++) {
            pendingRequests.valueAt(index).fail(new IllegalStateException(message));
        }
        pendingRequests.clear();
        messenger = null;
    }

    /** Lets the bound connection go once no request waits for an answer. */
    public synchronized void unbindIfIdle() {
        if (state == 2 && pendingRequests.size() == 0) {
            state = 0;
            messenger = null;
        }
    }

    /** Whoever owns the client, with the executor its work runs on. */
    public static final class Owner {
        public final ScheduledExecutorService executor;

        public Owner(ScheduledExecutorService executor) {
            this.executor = executor;
        }
    }
}
