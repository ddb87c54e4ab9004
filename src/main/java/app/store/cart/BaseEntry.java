/*
 * Abstract base with no members of its own. Its subclasses are UiEvent values.
 */
package app.store.cart;

import app.once.UiEvent;

public abstract class BaseEntry implements UiEvent {
}
