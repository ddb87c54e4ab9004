package settings

/** The zoom engine's settings when a screen sets none of its own. */
class DefaultSettings
