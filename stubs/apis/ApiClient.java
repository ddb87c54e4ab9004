package apis;

import common.IAccountAccessor;

import java.util.Set;

/** Stand-in for a Google Play services API client, as the connection machinery in apiclient drives it. */
public interface ApiClient {

    /** True when the client needs a signed-in account before it asks for its service. */
    boolean requiresSignIn();

    /** Asks Play services for the client's remote service, with the account accessor when signed in. */
    void getRemoteService(IAccountAccessor accountAccessor, Set scopes);

    Set getDefaultScopes();

    void disconnect(String reason);

    void disconnect();
}
