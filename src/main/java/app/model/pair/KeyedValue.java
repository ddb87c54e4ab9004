/*
 * Mutable pair of a fixed string key and an integer count that callers may change.
 */
package app.model.pair;

public final class KeyedValue {
    public final String key;
    public int count;

    public KeyedValue(String key, int count) {
        this.key = key;
        this.count = count;
    }
}
