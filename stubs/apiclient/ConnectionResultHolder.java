package apiclient;

import availability.ConnectionStatus;

/** Stand-in for a failed connection that waits to be resolved: its status and the id of the client it belongs to. */
public final class ConnectionResultHolder {
    public final ConnectionStatus result;
    public final int clientId;

    public ConnectionResultHolder(ConnectionStatus result, int clientId) {
        this.result = result;
        this.clientId = clientId;
    }
}
