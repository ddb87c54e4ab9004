package modelcache

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelCache

/** Glide's cache of parsed image URLs, so a URL seen again is not parsed twice. */
class UrlModelCache(size: Long) : ModelCache<GlideUrl, GlideUrl>(size)
