/*
 * Defines two separately created HomeLoadingItem objects, shared as static instances of a
 * ViewBinders subtype.
 */
package academy.articles;

import app.play.academy.presentation.home.ViewBinders;

public final class HomeLoadingItem extends ViewBinders {
    public static final HomeLoadingItem instance = new HomeLoadingItem();
    public static final HomeLoadingItem secondInstance = new HomeLoadingItem();
}
