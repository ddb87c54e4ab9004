/*
 * Common abstract base that makes every profile event a UiEvent.
 */
package app.finder.gender;

import app.once.UiEvent;

public abstract class ProfileEvent implements UiEvent {
}
