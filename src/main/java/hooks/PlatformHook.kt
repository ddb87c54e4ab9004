package hooks

/** Marks a helper the platform layer may hand around in place of a feature's own. */
interface PlatformHook
