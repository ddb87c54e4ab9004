package academy.gallery

/** A row of the academy gallery: a section header, the strip of latest albums, or an album. */
sealed class GalleryItem
