package config

/** A set of settings read from a source, with the options it was read under. */
class ConfigResult {
    var values: Map<String, Any?>? = null
    var options: ConfigOptions? = null
}
