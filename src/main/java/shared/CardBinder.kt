package shared

import android.widget.ImageView
import android.widget.TextView
import app.image.attach.ImageRequestBuilder
import app.ui.binding5.ItemStatisticBinding
import imageloader.ImageLoaders

/** Shows a student-of-the-month card: the student's [name], the photo from [photoUrl] and the stage logo from [stageLogoUrl]. */
object CardBinder {

    fun bind(binding: ItemStatisticBinding, name: String, photoUrl: String, stageLogoUrl: String) {
        (binding.primaryView as TextView).text = name
        load(binding.secondaryView as ImageView, photoUrl)
        load(binding.tertiaryView as ImageView, stageLogoUrl)
    }

    private fun load(image: ImageView, url: String) {
        val request = ImageRequestBuilder(image.context)
        request.data = url
        request.target(image)
        ImageLoaders.imageLoader(image.context).enqueue(request.build())
    }
}
