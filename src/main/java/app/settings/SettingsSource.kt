package app.settings

/**
 * Where the crash reporter takes its current settings from.
 */
interface SettingsSource
