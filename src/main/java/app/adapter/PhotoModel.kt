package app.adapter

/**
 * A photo row of a public profile; a click opens the photos of the album it belongs to.
 */
data class PhotoModel(val albumId: Long)
