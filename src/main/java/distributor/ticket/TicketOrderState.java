package distributor.ticket;

import app.once.UiEvent;

/**
 * Abstract base, so ticket order types can be passed as one UiEvent.
 */
public abstract class TicketOrderState implements UiEvent {

    /** The ticket was handed out: the sheet that asked for it closes. */
    public static final TicketOrderState LoadedState = new TicketOrderState() {
    };

    /** A message for the user. */
    public static final class ToastMessage extends TicketOrderState {
        public final String message;

        public ToastMessage(String message) {
            this.message = message;
        }
    }
}
