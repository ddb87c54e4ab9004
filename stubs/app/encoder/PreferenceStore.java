package app.encoder;

/**
 * Stand-in for the analytics SDK's stored preferences, of which the app's code keeps the last
 * deep link URI that opened the app and when it was stored.
 */
public final class PreferenceStore {
    public final Value<String> storedUri = new Value<>(null);
    public final LongValue storedUriTime = new LongValue();

    public static final class Value<T> {
        private T value;

        Value(T value) {
            this.value = value;
        }

        public T get() {
            return value;
        }

        public void set(T value) {
            this.value = value;
        }
    }

    public static final class LongValue {
        private long value;

        public long get() {
            return value;
        }

        public void set(long value) {
            this.value = value;
        }
    }
}
