package measurement;

/** Stand-in for an analytics trigger URI waiting to be registered with the platform. */
public final class TriggerUri {
    public final String uri;

    public TriggerUri(String uri) {
        this.uri = uri;
    }
}
