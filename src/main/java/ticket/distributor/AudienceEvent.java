/*
 * Common base type for the UI events declared in this package.
 */
package ticket.distributor;

import app.once.UiEvent;

public abstract class AudienceEvent implements UiEvent {
}
