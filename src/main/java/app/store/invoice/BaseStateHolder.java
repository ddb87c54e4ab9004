/*
 * Abstract base with no members that makes its subclasses UiEvent values.
 */
package app.store.invoice;

import app.once.UiEvent;

public abstract class BaseStateHolder implements UiEvent {}
