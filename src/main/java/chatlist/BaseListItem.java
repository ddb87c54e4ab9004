/*
 * Lets list items be passed wherever a UiEvent is expected; adds no members.
 */
package chatlist;

import app.once.UiEvent;

public abstract class BaseListItem implements UiEvent {
}
