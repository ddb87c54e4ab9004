package app.settings

/**
 * Gives the configuration that a component's view models are created with.
 */
interface ConfigProvider
