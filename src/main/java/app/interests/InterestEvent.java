/*
 * Base type for events on the interests screen, all of which are UiEvents.
 */
package app.interests;

import app.once.UiEvent;

public abstract class InterestEvent implements UiEvent {
}
