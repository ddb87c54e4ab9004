package app.lookup;

/**
 * One look-up in a cache: the store it reads, the key it looks for, and whether it is running. The reader marks
 * it active while it holds the store's lock.
 */
public final class CacheRequest {
    public final Object store;
    public final Object key;
    public boolean active;

    public CacheRequest(Object store, Object key) {
        this.store = store;
        this.key = key;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
