package dbl.play.databinding

import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding
import dbl.play.R

/** The views of layout topic_image_item, in the order BannerAdapter.kt passes them. */
class TopicImageItemBinding(
    private val rootView: CardView,
    @JvmField val imageView: ImageView
) : ViewBinding {

    override fun getRoot(): CardView = rootView
}
