package async;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatchers that coroutines started from Java run on.
 */
public final class Dispatchers {
    /** Work that waits on the network or the disk. */
    public static final CoroutineDispatcher BACKGROUND = kotlinx.coroutines.Dispatchers.getIO();

    private Dispatchers() {
    }
}
