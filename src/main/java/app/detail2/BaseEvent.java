/*
 * Abstract parent class that lets its subclasses be used as UiEvent values.
 */
package app.detail2;

import app.once.UiEvent;

public abstract class BaseEvent implements UiEvent {
}
