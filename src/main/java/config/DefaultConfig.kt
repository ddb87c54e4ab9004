package config

/** The cache settings a cache starts with; one default set exists. */
enum class DefaultConfig {
    DEFAULT
}
