/*
 * Declares an empty final class with no declared fields or methods.
 */
package app.play.friendfinder.presentation.home;

public final class HomeConstants {
}
