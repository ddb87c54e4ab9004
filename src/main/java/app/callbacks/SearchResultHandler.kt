/*
 * Opens the detail screen for a search result passed in as the only argument. Kind 0 casts it to a
 * PhotoAlbum and starts AlbumDetailActivity directly. Any other kind casts it to a Photo and sends
 * a PhotoDetailActivity intent through the activity's launcher.
 */
package app.callbacks

import android.content.Intent
import dbl.play.model.photo.Photo
import dbl.play.model.photo.PhotoAlbum
import dbl.play.ui.gallery.album.detail.AlbumDetailActivity
import dbl.play.ui.gallery.photo.PhotoDetailActivity
import dbl.play.ui.search.SearchActivityLegacy

class SearchResultHandler(
  val legacy: SearchActivityLegacy,
  val kind: Int,
) : Function1<Any?, Any> {

  /**
   * Always returns Unit. An argument of the wrong type for the kind throws ClassCastException.
   */
  override fun invoke(obj: Any?): Any {
    when (kind) {
      0 -> {
        val album = obj as PhotoAlbum
        val id = album.id
        val intent = Intent(legacy, AlbumDetailActivity::class.java)
        intent.putExtra("album-id", id)
        intent.putExtra("source", "Search")
        legacy.startActivity(intent)
        return Unit
      }
      else -> {
        val photo = obj as Photo
        // Photos go through activityLauncher with no "source" extra. Albums start directly and
        // are tagged "Search".
        val launcher = legacy.activityLauncher
        val id = photo.id
        val intent = Intent(legacy, PhotoDetailActivity::class.java)
        intent.putExtra("photo-id", id)
        launcher.launch(intent)
        return Unit
      }
    }
  }
}
