package app.media

/**
 * A source of media data, as a source factory (app.source.SourceFactory) opens it, either with the default
 * configuration or with a given one. Its callers use it only as that type.
 */
interface MediaSource
