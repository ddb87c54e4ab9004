package apiclient;

import android.os.Handler;
import android.os.Looper;

import availability.ConnectionStatus;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for Play services' API manager: the connections of the API clients, and the handler they are served on. */
public final class ClientRegistry {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Map<ClientKey, ClientConnection> connections = new ConcurrentHashMap<>();

    /** Fails the connection of the client with that id; an unknown id changes nothing. */
    public void handleFailure(ConnectionStatus status, int clientId) {
        for (ClientConnection connection : connections.values()) {
            if (connection.clientId == clientId) {
                connection.onConnectionFailed(status, null);
            }
        }
    }
}
