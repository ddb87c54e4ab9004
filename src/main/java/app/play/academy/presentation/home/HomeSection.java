/*
 * Empty abstract class: it declares no fields, methods or constructors.
 */
package app.play.academy.presentation.home;

public abstract class HomeSection {
}
