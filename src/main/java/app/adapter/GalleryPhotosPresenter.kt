package app.adapter

/**
 * The gallery photos screen's arguments.
 */
object GalleryPhotosPresenter {
    /** The id of the album whose photos the screen shows, the key the album screens use. */
    const val AGRUMENT_PHOTOS_ALBUM_ID = "album-id"
}
