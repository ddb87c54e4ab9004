package app.encoder;

/**
 * Stand-in for Firebase measurement's consent settings, read from a consent string: "G1" and then one character
 * per {@link ConsentType} in its order, read by {@link SettingStatuses}; only a denied type is not granted, and a
 * type with no character is granted. The source's priority is not kept, since this stand-in never merges settings
 * from several sources.
 */
public final class ConsentSettings {
    private final String value;

    private ConsentSettings(String value) {
        this.value = value;
    }

    public static ConsentSettings ofValue(int priority, String value) {
        return new ConsentSettings(value != null && value.startsWith("G1") ? value.substring(2) : "");
    }

    public boolean isGranted(ConsentType type) {
        return type.ordinal() >= value.length()
                || SettingStatuses.fromCode(value.charAt(type.ordinal())) != SettingStatus.DENIED;
    }
}
