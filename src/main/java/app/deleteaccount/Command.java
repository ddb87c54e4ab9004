/*
 * Abstract UiEvent base without members; EmptyCommand's singletons extend it.
 */
package app.deleteaccount;

import app.once.UiEvent;

public abstract class Command implements UiEvent {
}
