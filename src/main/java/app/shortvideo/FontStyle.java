/*
 * Holds two separate ErrorReporter instances, REGULAR and BOLD, both built with superclass
 * argument 0. ShortVideoViewModel starts from REGULAR.
 */
package app.shortvideo;

import app.core.ErrorReporter;

public final class FontStyle extends ErrorReporter {
    public static final FontStyle REGULAR = new FontStyle();
    public static final FontStyle BOLD = new FontStyle();

    public FontStyle() {
        super(0);
    }
}
