package apiclient;

import apis.ApiClient;

import java.util.Set;

/** Stand-in for Play services' sign-in step of a connection: the state it completes, the sign-in client and the scopes asked for. */
public final class SignInCoordinator {
    public final ConnectionState connectionState;
    public final ApiClient signInClient;
    public final Set scopes;

    public SignInCoordinator(ConnectionState connectionState, ApiClient signInClient, Set scopes) {
        this.connectionState = connectionState;
        this.signInClient = signInClient;
        this.scopes = scopes;
    }
}
