package apiclient;

/** Stand-in for the key under which Play services' API manager keeps one client's connection: the API's name. */
public final class ClientKey {
    public final String apiName;

    public ClientKey(String apiName) {
        this.apiName = apiName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClientKey && ((ClientKey) other).apiName.equals(apiName);
    }

    @Override
    public int hashCode() {
        return apiName.hashCode();
    }
}
