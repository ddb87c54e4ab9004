package academy.photo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.image.attach.ImageRequestBuilder
import imageloader.ImageLoaders

/**
 * Shows one photo of the academy, a student's or an album's, whole in a dialog. The photo's address
 * is kept in the fragment's arguments, so a dialog that the system recreates shows it again.
 */
class PhotoDialogFragment() : DialogFragment() {
    constructor(imageUrl: String?) : this() { arguments = bundleOf("academy-photo-url" to imageUrl) }

    private val imageUrl: String? get() = requireArguments().getString("academy-photo-url")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val image = ImageView(inflater.context)
        image.adjustViewBounds = true
        image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val request = ImageRequestBuilder(image.context)
        request.data = imageUrl
        request.target(image)
        ImageLoaders.imageLoader(image.context).enqueue(request.build())
        return image
    }
}
