package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

/** The dispatchers the view models launch on: kotlinx.coroutines' own. */
public final class Dispatchers {

    /** Blocking work such as network and disk. */
    public static final CoroutineDispatcher background = kotlinx.coroutines.Dispatchers.getIO();

    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();

    /** CPU-bound work. */
    public static final CoroutineDispatcher Default = kotlinx.coroutines.Dispatchers.getDefault();

    private Dispatchers() {
    }
}
