/*
 * Common UiEvent supertype for location screen events.
 */
package app.location.ui;

import app.once.UiEvent;

public abstract class LocationEvent implements UiEvent {
}
