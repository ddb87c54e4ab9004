package receivers;

/**
 * Takes a value handed over from another thread.
 */
public interface ValueReceiver {
    void receive(Object value);
}
