package coroutines;

/**
 * A kotlinx.coroutines dispatcher that can also be closed. Closing does nothing unless a
 * dispatcher holds threads of its own.
 */
public abstract class CoroutineDispatcher extends kotlinx.coroutines.CoroutineDispatcher {

    public void close() {
    }
}
