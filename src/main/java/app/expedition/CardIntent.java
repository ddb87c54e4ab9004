/*
 * Abstract base that lets its subclasses be used wherever a UiEvent is expected.
 */
package app.expedition;

import app.once.UiEvent;

public abstract class CardIntent implements UiEvent {
}
