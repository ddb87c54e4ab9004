/*
 * Wraps a socket.io listener and passes a call on only when its first argument is a String equal
 * to eventName.name. Calls with no arguments, or with any other first argument, are dropped.
 */
package app.events;

import io.socket.emitter.Emitter;

public final class EventFilterListener implements Emitter.Listener {
    public final EventInfo eventName;
    public final Emitter.Listener delegate;

    public EventFilterListener(EventInfo eventName, Emitter.Listener delegate) {
        this.eventName = eventName;
        this.delegate = delegate;
    }

    @Override
    public final void call(Object... args) {
        if (args.length <= 0) {
            return;
        }
        // forward only when the first argument matches the expected name
        if (args[0] instanceof String && ((String) args[0]).equals(eventName.name)) {
            // The whole array, including the name in slot 0, reaches the delegate.
            delegate.call(args);
        }
    }
}
