/*
 * Defines two separately created HomeErrorItem objects, shared as static instances of a
 * ViewBinders subtype.
 */
package academy.articles;

import app.play.academy.presentation.home.ViewBinders;

public final class HomeErrorItem extends ViewBinders {
    public static final HomeErrorItem instance = new HomeErrorItem();
    public static final HomeErrorItem secondInstance = new HomeErrorItem();
}
