package imageloading

/** The state of a request's load chain that a memory cache hit reports back. */
class LoadingState(@JvmField val placeholderCached: Boolean)
