/*
 * Subclasses GradientDrawable without adding or overriding any member.
 */
package app.dots;

import android.graphics.drawable.GradientDrawable;

public final class IndicatorDrawable extends GradientDrawable {
}
