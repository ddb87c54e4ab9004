package app.session;

/**
 * Receives a tick value on each tick and a separate stop call.
 */
public interface TickListener {
    void onTick(long tick);
    void onStop();
}
