/*
 * Shares a photo as an image file. execute loads the full photo.path through the image loader,
 * saves the bitmap to a file and turns that file into a FileProvider content URI. It then hands
 * the URI to the activity's share on the main thread. If the load fails, it shows the load error
 * instead.
 */
package app.photo

import android.graphics.drawable.BitmapDrawable

import androidx.core.content.FileProvider

import dbl.play.model.photo.Photo
import dbl.play.ui.gallery.photo.PhotoDetailActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import bitmaps.BitmapFileSaver
import imageloader.ImageLoaders

import coil.request.ErrorResult as ImageFailed
import coil.request.SuccessResult as ImageLoaded
import app.image.attach.ImageRequestBuilder

class SharePhotoJob constructor(val activity: PhotoDetailActivity, val photo: Photo) {
  suspend fun execute() {
    val loader = ImageLoaders.get(activity)
    val request = ImageRequestBuilder(activity).apply {
      path = photo.path
    }.build()

    when (val result = loader.execute(request)) {
      is ImageLoaded -> {
        // This assumes the loaded drawable is a BitmapDrawable; any other drawable type fails the
        // cast.
        val bitmap = (result.drawable as BitmapDrawable).bitmap
        val file = BitmapFileSaver.save(activity, bitmap, "dbl-photo.jpg")
        // This string must match a FileProvider authority declared for the app, or getUriForFile
        // throws.
        val packageName = activity.getString(2131951944)
        val uri = FileProvider.getUriForFile(activity, packageName, file)

        withContext(Dispatchers.Main) {
          activity.shareImage(uri, photo)
        }
      }
      is ImageFailed -> {
        withContext(Dispatchers.Main) {
          activity.showLoadError()
        }
      }
    }
  }
}
