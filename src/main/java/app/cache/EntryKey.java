package app.cache;

/** The key a cached entry is stored under in an {@link EntryStore}. */
public final class EntryKey {
    public final String value;

    public EntryKey(String value) {
        this.value = value;
    }
}
