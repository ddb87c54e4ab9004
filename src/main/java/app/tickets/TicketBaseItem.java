/*
 * Abstract marker base for ticket items, typed as UiEvent, with no members.
 */
package app.tickets;

import app.once.UiEvent;

public abstract class TicketBaseItem implements UiEvent {
}
