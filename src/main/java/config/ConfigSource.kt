package config

/** Anything that hands out its settings as name-value entries. */
interface ConfigSource {
    fun entries(): Map<String, Any?>
}
