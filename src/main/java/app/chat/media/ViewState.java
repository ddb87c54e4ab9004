/*
 * Empty abstract base that lets its subclasses be used as UiEvent values.
 */
package app.chat.media;

import app.once.UiEvent;

public abstract class ViewState implements UiEvent {}
