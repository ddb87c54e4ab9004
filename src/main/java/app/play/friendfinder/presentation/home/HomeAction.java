package app.play.friendfinder.presentation.home;

import app.once.UiEvent;

/**
 * Base type of the one-off actions sent to the home screen.
 */
public abstract class HomeAction implements UiEvent {
}
