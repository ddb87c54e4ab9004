/*
 * Common base type for purchase events, delivered as UiEvent.
 */
package app.vote2;

import app.once.UiEvent;

public abstract class PurchaseEvent implements UiEvent {
}
