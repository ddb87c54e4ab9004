package app.source

import app.media.MediaSource

/**
 * Stand-in for a media library's internal data source: it keeps the configuration it was made
 * with and the options, which are null when a factory makes it with the default configuration.
 */
class ConfiguredSource(
    @JvmField val config: SourceConfig,
    @JvmField val options: SourceOptions?
) : MediaSource
