/*
 * Abstract UiEvent base used as ProfileViewModel's event type parameter.
 */
package academy.reschedule3;

import app.once.UiEvent;

public abstract class BaseState implements UiEvent {
}
