/*
 * Opens a photo's detail screen when a list item is acted on, and reloads the album's current page
 * when that screen returns RESULT_OK. Launches go through the activity's resultLauncher, whose
 * result arrives back in onActivityResult.
 */
package app.album.detail

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import dbl.play.model.photo.Photo
import dbl.play.ui.gallery.album.detail.AlbumDetailActivity
import dbl.play.ui.gallery.photo.PhotoDetailActivity
import app.ui.list.ItemActionListener

class AlbumDetailListener(val activity : AlbumDetailActivity) : ActivityResultCallback<ActivityResult>, ItemActionListener {

  override fun onActivityResult(result: ActivityResult) {
    if (result.resultCode == Activity.RESULT_OK) activity.loadCurrentPage()
  }

  override fun onItemAction(cause: Int, holder: View?, item: Any?) {
    // Only item is used; cause and holder are ignored, and a null or non-Photo item makes this
    // cast throw.
    val photoDate = item as Photo
    val photoId = photoDate.id
    val intent = Intent(activity, PhotoDetailActivity::class.java)
    intent.putExtra("photo-id", photoId)
    activity.resultLauncher.launch(intent)
  }
}
