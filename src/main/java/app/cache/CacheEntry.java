package app.cache;

/** One value held by an {@link EntryStore}. */
public final class CacheEntry {
    public final Object value;

    public CacheEntry(Object value) {
        this.value = value;
    }
}
