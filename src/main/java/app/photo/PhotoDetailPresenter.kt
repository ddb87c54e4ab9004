package app.photo

import dbl.play.model.photo.Photo
import dbl.play.ui.gallery.photo.PhotoDetailActivity
import presenter.BasePresenter

/** Presenter of a photo's detail screen: the photo shown, once it is known, and the requests made for it. */
class PhotoDetailPresenter(val photoId: Long, val activity: PhotoDetailActivity) : BasePresenter() {

    /** The photo shown; null until it is passed in or loaded. */
    var photo: Photo? = null

    init {
        view = activity
    }
}
