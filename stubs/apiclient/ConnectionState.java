package apiclient;

import availability.ConnectionStatus;

/**
 * Stand-in for the state of one client's connection in Play services' API manager: the registry
 * and key it is kept under, the client, and the account accessor and scopes that sign-in hands on.
 */
public final class ConnectionState {
    public final Object registry;
    public final Object key;
    public final Object client;
    public boolean connected;
    public Object accountAccessor;
    public Object scopes;

    public ConnectionState(ClientRegistry registry, ClientKey key, Object client) {
        this.registry = registry;
        this.key = key;
        this.client = client;
    }

    /** Fails the connection kept under this state's key, if it is still there. */
    public void onFailure(ConnectionStatus status) {
        ClientConnection connection = ((ClientRegistry) registry).connections.get((ClientKey) key);
        if (connection != null) {
            connection.onConnectionFailed(status, null);
        }
    }
}
