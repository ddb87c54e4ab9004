package app.encoder;

/** Stand-in for Firebase measurement's consent types, in the order their states stand in a consent string. */
public enum ConsentType {
    ANALYTICS_STORAGE
}
