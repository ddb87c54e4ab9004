package app.events;

/**
 * A socket event: the name that EventFilterListener matches against the first argument, and the
 * action that SafeActionListener runs when the event arrives.
 */
public class EventInfo implements Runnable {
    public final String name;
    public final Runnable action;

    public EventInfo(String name, Runnable action) {
        this.name = name;
        this.action = action;
    }

    @Override
    public void run() {
        action.run();
    }
}
