package app.constants;

import app.settings.DefaultSettings;

import app.timer.TimerConfig;

/**
 * Interface fields are implicitly static final: one shared instance each.
 */
public interface AppConstants {
    TimerConfig cacheConfig = new TimerConfig(8);
    DefaultSettings defaultSettings = new DefaultSettings();
}
