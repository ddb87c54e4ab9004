package academy.common

import android.widget.ImageView
import android.widget.TextView
import app.image.attach.ImageRequestBuilder
import app.ui.binding5.CardItemBinding
import imageloader.ImageLoaders

/** Shows a stage on a card: its [title], its image from [imageUrl] and its [date] under the title. */
object StageBinder {

    fun bind(binding: CardItemBinding, title: String, imageUrl: String, date: String?) {
        (binding.title as TextView).text = title
        (binding.subtitle as TextView).text = date
        val image = binding.image as ImageView
        val request = ImageRequestBuilder(image.context)
        request.data = imageUrl
        request.target(image)
        ImageLoaders.imageLoader(image.context).enqueue(request.build())
    }
}
