/*
 * Empty UiEvent base type, used as the event type argument of MatchViewModel.
 */
package app.match;

import app.once.UiEvent;

public abstract class MatchListBase implements UiEvent {
}
