package app.encoder;

/**
 * Stand-in for Firebase measurement's reading of one character of a consent string, as
 * {@link ConsentSettings} reads it: '0' is denied, '1' granted; any other is not set.
 */
public final class SettingStatuses {
    private SettingStatuses() {
    }

    public static SettingStatus fromCode(char code) {
        switch (code) {
            case '0':
                return SettingStatus.DENIED;
            case '1':
                return SettingStatus.GRANTED;
            default:
                return SettingStatus.UNINITIALIZED;
        }
    }
}
