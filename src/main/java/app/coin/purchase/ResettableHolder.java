/*
 * Holds one nullable value that reset() clears, and also serves as a coroutine scope. Its context
 * is taken from a new MainScope when the holder is built.
 */
package app.coin.purchase;

import app.holder.ResettableBase;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ResettableHolder extends ResettableBase implements CoroutineScope {
    public Object value;
    /** The purchase dialog's fetches run here, on the main thread. */
    private final CoroutineContext coroutineContext = CoroutineScopeKt.MainScope().getCoroutineContext();
    public final int kind;

    @Override
    public final void reset() {
        // Both branches set value to null, so kind makes no difference to the outcome of reset().
        switch (kind) {
            case 0:
                this.value = null;
                break;
            default:
                this.value = null;
                break;
        }
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    public ResettableHolder(int kind) {
        super();
        // kind is stored as given. No range is checked.
        this.kind = kind;
    }
}
