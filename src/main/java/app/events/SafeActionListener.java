/*
 * Runs the action on every emitter call and ignores the arguments. A SocketEventException is
 * printed and swallowed; other exceptions still propagate to the emitter.
 */
package app.events;

import net.valroza.SocketEventException;
import io.socket.emitter.Emitter;

public final class SafeActionListener implements Emitter.Listener {

    public final EventInfo action;

    public SafeActionListener(EventInfo action) {
        this.action = action;
    }

    @Override
    public final void call(Object... args) {
        try {
            action.run();
        } catch (SocketEventException ppe) {
            ppe.printStackTrace();
        }
    }
}
