package chatroom;

import app.once.UiEvent;

/**
 * Has no members. ConversationCheckCoroutine casts it to MessageReceived.
 */
public abstract class MessageListBase implements UiEvent {
}
