/*
 * Empty UiEvent base type, used as the event type argument of ChatViewModel.
 */
package store.address;

import app.once.UiEvent;

public abstract class ChatBaseViewModel implements UiEvent {
}
