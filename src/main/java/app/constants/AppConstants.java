/*
 * Shared constants created once: a TimerConfig built with 8 and a default settings transform.
 */
package app.constants;

import app.settings.defaults.DefaultSettingsTransform;

import app.timer.TimerConfig;

public interface AppConstants {
    TimerConfig cacheConfig = new TimerConfig(8);
    DefaultSettingsTransform defaultSettings = new DefaultSettingsTransform();
}
