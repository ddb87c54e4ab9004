package client;

/**
 * The options of a telemetry service client: the name of the API it reports for, or null for none.
 */
public final class ClientOptions {
    public final String apiName;

    public ClientOptions(String apiName) {
        this.apiName = apiName;
    }
}
