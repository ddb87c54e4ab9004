/*
 * Acts as a no-argument function that returns the same fixed ticket path string on every call.
 */
package app.config;

import kotlin.jvm.functions.Function0;

public final class TicketPathProvider implements Function0<Object> {
    @Override
    public final Object invoke() {
        return "/app/ticket";
    }
}
