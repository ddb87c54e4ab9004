/*
 * An abstract base with no members that marks its subclasses as UiEvent values.
 */
package app.finder.purchase;

import app.once.UiEvent;

public abstract class BaseFlag implements UiEvent {

}
