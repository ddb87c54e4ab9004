package backend

/**
 * The settings that transport backends are created with.
 */
class BackendConfig
