package memorycache

/** A memory cache key: the keyer's key with the request's extras, such as its transformations. */
data class MemoryCacheKey(val key: String, val extras: Map<String, String>)
