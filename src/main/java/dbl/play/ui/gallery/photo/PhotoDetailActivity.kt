/*
 * Shows one photo and fetches its details using the presenter's photoId. The id comes from a Photo
 * passed in the "photo" extra, or else from the "photo-id" long extra. When a Photo is passed, its
 * thumbnail appears at once and the full details are fetched anyway. The swipe-refresh view only
 * shows loading: its pull gesture is turned off. When request 1111 returns RESULT_OK, the photo
 * reloads and RESULT_OK is passed on to this screen's caller.
 */
package dbl.play.ui.gallery.photo

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import androidx.appcompat.widget.Toolbar
import app.image.attach.ImageRequestBuilder
import app.photo.PhotoBinder as PhotoDetailCallback
import app.photo.PhotoDetailPresenter
import app.adapter.MenuActionListener
import app.callback2.MediaDownloadUtils
import app.ui.binding3.SwipeHeaderBinding
import app.ui.list.BaseActivity
import util.NetworkUtils
import util.ViewFinder
import dbl.play.R
import dbl.play.model.photo.Photo
import dbl.play.model.photo.PhotoRepositoryLegacy
import imageloader.ImageLoaders
import parcel.BundleParcels
import work.AppUtils

class PhotoDetailActivity : BaseActivity() {

  /**
   * Assigned in onCreate. Calling loadPhoto before that throws
   * UninitializedPropertyAccessException.
   */
  lateinit var presenter: PhotoDetailPresenter

  val binding: SwipeHeaderBinding by
      lazy(LazyThreadSafetyMode.NONE) { SwipeHeaderBinding.inflate(layoutInflater) }

  fun loadPhoto() {
    if (!NetworkUtils.isNetworkAvailable(this)) {
      AppUtils.showToast(this)
      return
    }

    val presenter = presenter
    // Reaches the refresh view through the presenter's activity to start the spinner before the
    // request goes out.
    presenter.activity.binding.contentRefresh.isRefreshing = true
    presenter.addRequest(
        PhotoRepositoryLegacy.photoDetail(
            presenter.photoId, PhotoDetailCallback(presenter, 0), PhotoDetailCallback(presenter, 1)))
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // Any other request code or result is ignored. Setting RESULT_OK here tells this screen's own
    // caller that the photo changed.
    if (requestCode == 1111 && resultCode == Activity.RESULT_OK) {
      loadPhoto()
      setResult(Activity.RESULT_OK)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.refresh)

    val pendingPhoto =
        BundleParcels.unwrap(intent.getParcelableExtra<Parcelable>("photo")) as Photo?
    val photoId = pendingPhoto?.id ?: intent.getLongExtra("photo-id", DEFAULT_VALUE.toLong())

    presenter = PhotoDetailPresenter(photoId, this).also { basePresenter = it }
    // Gives the presenter the passed photo before any network result arrives.
    if (pendingPhoto != null) {
      presenter.photo = pendingPhoto
    }

    val toolbar = findViewById<Toolbar>(R.id.toolbar)
    ViewFinder.setupToolbar(this, toolbar, null, true)

    val actionView = MenuActionListener(this, 1)
    // The menu provider is tied to this activity's lifecycle and is removed when the activity is
    // destroyed.
    addMenuProvider(actionView, this)

    val refresh = binding.contentRefresh
    // The user cannot pull to refresh. The spinner is still shown when loadPhoto sets
    // isRefreshing.
    refresh.isEnabled = false
    refresh.setColorSchemeResources(R.color.colorAccent)

    // Loads the thumbnail first, so an image shows while the detail request is still running.
    pendingPhoto?.let {
      val imageView = binding.image
      val thumbnail = it.thumbnail
      val imageLoader = ImageLoaders.get(imageView.context)
      val request = ImageRequestBuilder(imageView.context)
      request.url = thumbnail
      request.into(imageView)
      imageLoader.enqueue(request.build())
    }

    // The details are requested even when a Photo was passed, so the screen gets up-to-date data.
    loadPhoto()
  }

  /** Opens the share sheet for the saved image of [photo], with the photo's link as text. */
  fun shareImage(uri: Uri, photo: Photo) {
    MediaDownloadUtils.shareImage(this, uri, photo.url, null)
  }

  /** Tells the user that the photo could not be loaded for sharing. */
  fun showLoadError() {
    AppUtils.showToast(this, R.string.error_load_failed)
  }

  override fun onPrepareOptionsMenu(menu: Menu): Boolean {
    return super.onPrepareOptionsMenu(menu)
  }

  companion object {
    const val DEFAULT_VALUE = 0
  }
}
