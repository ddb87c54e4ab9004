/*
 * Abstract UiEvent base with no members; subclasses carry each detail event's data.
 */
package app.state;

import app.once.UiEvent;

public abstract class DetailEvent implements UiEvent {
}
