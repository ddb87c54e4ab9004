package callbacks;

import app.encoder.GifEncoder;

import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;

/**
 * The callbacks an observer runs where its subscriber gave none: completion and subscription do
 * nothing.
 */
public final class DefaultCallbacks {
    public static final Action onComplete = Functions.EMPTY_ACTION;

    /** GifEncoder's type 20 is the empty consumer. */
    public static final GifEncoder onSubscribe = new GifEncoder(20);

    private DefaultCallbacks() {
    }
}
