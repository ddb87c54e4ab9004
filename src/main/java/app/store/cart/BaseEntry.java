package app.store.cart;

import Ca.UiEvent;

/**
 * Abstract base letting subclasses be passed wherever a UiEvent is expected.
 */
public abstract class BaseEntry implements UiEvent {
}
