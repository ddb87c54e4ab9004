/*
 * Abstract UiEvent base used as DialogViewModel's event type parameter.
 */
package auth.dialog;

import app.once.UiEvent;

public abstract class BaseDialogState implements UiEvent {
}
