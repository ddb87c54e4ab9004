/*
 * Empty abstract base that lets its subclasses be used as UiEvent values.
 */
package app.shortvideo;

import app.once.UiEvent;

public abstract class ViewState implements UiEvent {}
