package dbl.play.chat.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import databinding.requiredView
import dbl.play.chat.R

/** The views of layout image_message that the code reaches. */
class ImageMessageBinding(
    private val rootView: LinearLayout,
    @JvmField val layoutMessage: LinearLayout
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ImageMessageBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ImageMessageBinding =
            bind(inflater.inflate(R.layout.image_message, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        @JvmStatic
        fun bind(view: View): ImageMessageBinding = ImageMessageBinding(
            view as LinearLayout,
            requiredView(view, R.id.layoutMessage)
        )
    }
}
