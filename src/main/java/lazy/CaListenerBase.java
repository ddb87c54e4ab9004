/*
 * Abstract UiEvent base with no members, so all behaviour comes from subclasses.
 */
package lazy;

import app.once.UiEvent;

public abstract class CaListenerBase implements UiEvent {
}
