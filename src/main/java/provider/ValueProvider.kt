package provider

/**
 * Supplies a configuration value when asked.
 */
interface ValueProvider {
    fun getConfig(): Any
}
