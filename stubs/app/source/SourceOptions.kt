package app.source

/**
 * Stand-in for a media library's internal source options, as FlagProvider hands them to a
 * ConfiguredSource; only the library knows what they hold, so none are made up.
 */
class SourceOptions
