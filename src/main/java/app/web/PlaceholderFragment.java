/*
 * Two placeholder markers, DEFAULT and EMPTY, with no fields of their own, told apart only by
 * identity.
 */
package app.web;

import app.play.academy.presentation.home.ViewBinders;

public final class PlaceholderFragment extends ViewBinders {
    public static final PlaceholderFragment DEFAULT;
    public static final PlaceholderFragment EMPTY;

    static {
        DEFAULT = new PlaceholderFragment();
        EMPTY = new PlaceholderFragment();
    }
}
