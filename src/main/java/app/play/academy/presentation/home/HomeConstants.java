/*
 * Final class with no members: it holds no constants and no state.
 */
package app.play.academy.presentation.home;

public final class HomeConstants {
}
