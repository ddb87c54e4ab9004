/*
 * Abstract base that lets its subclasses be passed wherever a UiEvent is expected.
 */
package addson.purchase;

import app.once.UiEvent;

public abstract class CoinsIntent implements UiEvent {
}
