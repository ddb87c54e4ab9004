/*
 * Shared UiEvent supertype for the checkout cancel-flow events.
 */
package checkout;

import app.once.UiEvent;

public abstract class OrderCancelEventBase implements UiEvent {
}
