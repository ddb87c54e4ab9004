package app.once;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds a value together with a flag that starts out unset.
 */
public final class LatchedValue {

    public final Object value;

    /**
     * Starts false, so compareAndSet(false, true) can succeed for one caller only.
     */
    public final AtomicBoolean claimed;

    public LatchedValue(final Object input) {
        value = input;
        claimed = new AtomicBoolean(false);
    }
}
