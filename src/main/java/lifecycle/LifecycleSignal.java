package lifecycle;

/**
 * How far a host's lifecycle had gone when a helper joined it (0 none, 1 created, 2 started,
 * 3 resumed, 4 stopped, 5 destroyed), and the state it was created with, so the helper can catch up.
 */
public final class LifecycleSignal {
    public int state;
    public Object savedState;
}
