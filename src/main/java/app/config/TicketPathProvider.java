package app.config;

import actions.Action0;

/**
 * Returns the same fixed path string on every call.
 */
public final class TicketPathProvider implements Action0 {
    @Override
    public final Object invoke() {
        return "/app/ticket";
    }
}
