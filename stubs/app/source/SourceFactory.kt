package app.source

import app.media.MediaSource

/**
 * Stand-in for a media library's internal factory of data sources, whose real kind the app's
 * merged FlagProvider does not show: it makes a source either with the default configuration or
 * with a given one.
 */
interface SourceFactory {

    fun newDataSource(): MediaSource

    fun newDataSourceWith(source: SourceConfig, options: SourceOptions): MediaSource
}
