/*
 * Shows a full-size product photo with a thumbnail strip and a position counter. onViewCreated
 * sets up the toolbar and reads the photo list and starting index from the arguments. It installs
 * a thumbnail adapter whose clicks call showPhoto, then calls showPhoto once for the starting
 * photo. showPhoto loads the image into the zoomable view, resets the zoom and updates the
 * counter.
 */
package app.feed.holder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import coil.imageLoader
import coil.request.ImageRequest
import dbl.play.store.R
import dbl.play.store.databinding.FragmentStoreProductGalleryBinding
import util.ViewFinder
import app.util.viewBinding

class ProductGalleryFragment : Fragment() {

    val binding: FragmentStoreProductGalleryBinding by viewBinding(GalleryBindingFactory)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_store_product_gallery, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewFinder.setupToolbar(requireActivity(), binding.toolbar.root, null, true)

        val photos = requireArguments().getStringArrayList(ARG_PHOTOS)
        // Without a photo list nothing is bound, and the gallery stays empty.
        if (photos == null) {
            return
        }
        val defaultPhotoIndex = requireArguments().getInt(ARG_DEFAULT_PHOTO, 0)
        val photoList = photos.toList()

        binding.photos.adapter = PhotoThumbnailAdapter(
            defaultPhotoIndex,
            photoList,
        ) { photo ->
            showPhoto(photo, photoList)
        }
        // The default index indexes the list directly, so it must lie within it.
        showPhoto(photo = photos[defaultPhotoIndex], photos = photos)
    }

    fun showPhoto(photo: String, photos: List<String>) = with(binding) {
        val imageLoader = image.context.imageLoader
        val request = ImageRequest.Builder(image.context)
            .data(photo)
            .target(image)
            .build()

        imageLoader.enqueue(request)
        image.engine.let { // Reset zoom
            it.zoomTo(1f, false)
        }

        // indexOf is zero-based, so one is added: the third of five photos shows 3/5, and a
        // repeated photo string shows the position of its first occurrence.
        val index = photos.indexOf(photo) + 1
        val total = photos.size

        counter.text = "%d/%d".format(index, total)
    }

    companion object {

        private const val ARG_PHOTOS = "product-photos"
        private const val ARG_DEFAULT_PHOTO = "default-photo"
    }
}
