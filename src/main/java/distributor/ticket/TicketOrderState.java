package distributor.ticket;

import app.once.UiEvent;

/**
 * Abstract base, so ticket order types can be passed as one UiEvent.
 */
public abstract class TicketOrderState implements UiEvent {
}
