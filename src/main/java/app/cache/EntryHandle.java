package app.cache;

/** What a lookup hands back: the cached entry it found. */
public final class EntryHandle {
    public final CacheEntry entry;

    public EntryHandle(CacheEntry entry) {
        this.entry = entry;
    }
}
