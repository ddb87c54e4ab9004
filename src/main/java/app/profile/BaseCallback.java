/*
 * Abstract base for UiEvent implementations that declares no members of its own.
 */
package app.profile;

import app.once.UiEvent;

public abstract class BaseCallback implements UiEvent {
}
