/*
 * Defines two separately created LocationDefaultState objects, shared as static instances of a
 * ColorUtils subtype.
 */
package app.location.ui;

import app.finder.purchase.ColorUtils;

public final class LocationDefaultState extends ColorUtils {
    public static final LocationDefaultState instance = new LocationDefaultState();
    public static final LocationDefaultState secondInstance = new LocationDefaultState();
}
