/*
 * Abstract root for this package's UI events, adding no members to UiEvent.
 */
package app.dialog;

import app.once.UiEvent;

public abstract class BaseAction implements UiEvent {
}
