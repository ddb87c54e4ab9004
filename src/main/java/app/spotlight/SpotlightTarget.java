/*
 * Provides two shared instances, DEFAULT and EMPTY, which this class tells apart only by identity.
 */
package app.spotlight;

import app.finder.purchase.ColorUtils;

public class SpotlightTarget extends ColorUtils {

    public static final SpotlightTarget DEFAULT = new SpotlightTarget();

    public static final SpotlightTarget EMPTY = new SpotlightTarget();
}
