package app.encoder;

/** Stand-in for Firebase measurement's app metadata: the app id and the consent string it was sent with. */
public final class AppMetadata {
    public final String appId;
    public final String consentSource;

    public AppMetadata(String appId, String consentSource) {
        this.appId = appId;
        this.consentSource = consentSource;
    }
}
