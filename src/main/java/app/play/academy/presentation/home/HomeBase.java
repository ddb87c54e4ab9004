/*
 * Abstract base with no members of its own, typed as an app.once.UiEvent.
 */
package app.play.academy.presentation.home;

public abstract class HomeBase implements app.once.UiEvent {
}
