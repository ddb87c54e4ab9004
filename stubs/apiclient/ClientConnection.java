package apiclient;

import apis.ApiClient;
import availability.ConnectionStatus;

/** Stand-in for one API client's connection in Play services' API manager; a failure disconnects the client. */
public final class ClientConnection {
    public final ApiClient client;
    public final int clientId;
    public ConnectionStatus lastFailure;

    public ClientConnection(ApiClient client, int clientId) {
        this.client = client;
        this.clientId = clientId;
    }

    public void onConnectionFailed(ConnectionStatus status, Exception cause) {
        lastFailure = status;
        client.disconnect();
    }
}
