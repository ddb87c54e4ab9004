/*
 * Exposes one DefaultSettings instance, created once when the interface initializes.
 */
package app.zoom;

import settings.DefaultSettings;

public interface MatrixDefaults {
    public static final DefaultSettings defaultHelper = new DefaultSettings();
}
