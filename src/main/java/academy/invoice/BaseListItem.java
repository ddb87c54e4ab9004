/*
 * An abstract base with no members that marks its subclasses as UiEvent values.
 */
package academy.invoice;

import app.once.UiEvent;

public abstract class BaseListItem implements UiEvent {

}
