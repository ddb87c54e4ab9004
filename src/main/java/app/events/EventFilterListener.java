package app.events;

import net.valroza.SocketListener;

public final class EventFilterListener implements SocketListener {
    public final EventInfo eventName;
    public final SocketListener delegate;

    public EventFilterListener(EventInfo eventName, SocketListener delegate) {
        this.eventName = eventName;
        this.delegate = delegate;
    }

    @Override
    public final void call(Object... args) {
        // Calls with no arguments are dropped.
        if (args.length <= 0) {
            return;
        }
        // forward only when the first argument matches the expected name
        if (args[0] instanceof String && ((String) args[0]).equals(eventName.name)) {
            // The whole array is forwarded, with the matched name still in args[0].
            delegate.call(args);
        }
    }
}
