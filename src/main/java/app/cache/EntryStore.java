package app.cache;

import java.util.HashMap;
import java.util.Map;

/** Cached entries by key. Callers lock on the store while they read it. */
public final class EntryStore {
    public final Map<String, CacheEntry> entries = new HashMap<>();

    /** The entry stored under the key, or null when there is none. */
    public CacheEntry find(String key) {
        return entries.get(key);
    }
}
