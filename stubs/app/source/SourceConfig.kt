package app.source

/**
 * Stand-in for a media library's internal source configuration, as FlagProvider hands it to a
 * ConfiguredSource; only the library knows its settings, so none are made up.
 */
class SourceConfig {

    companion object {
        /** The configuration a factory uses when it is given none. */
        @JvmField
        val DEFAULT = SourceConfig()
    }
}
