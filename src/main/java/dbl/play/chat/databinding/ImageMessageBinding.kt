/*
 * Holds typed references to an image message row from another sender: the message layout, image,
 * text, time, date, sender name and avatar. Unlike most bindings here, the root is a public field
 * named root, and getRoot returns that same view.
 */
package dbl.play.chat.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import databinding.requiredView
import dbl.play.chat.R

/** The views of layout image_message that the code reaches. */
class ImageMessageBinding(
    @JvmField val root: LinearLayout,
    @JvmField val layoutMessage: ConstraintLayout,
    @JvmField val image: ImageView,
    @JvmField val messageView: TextView,
    @JvmField val createdAtView: TextView,
    @JvmField val dateView: TextView,
    @JvmField val senderName: TextView,
    @JvmField val avatar: ImageView
) : ViewBinding {

    override fun getRoot(): LinearLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ImageMessageBinding = inflate(inflater, null, false)

        /**
         * An attached inflate yields parent, so the row just added is taken as parent's last
         * child; attaching needs a non-null parent.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ImageMessageBinding =
            bind(inflater.inflate(R.layout.image_message, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        /**
         * Every view is found by id under the row root; the root must be a LinearLayout or the
         * cast throws ClassCastException.
         */
        @JvmStatic
        fun bind(view: View): ImageMessageBinding = ImageMessageBinding(
            view as LinearLayout,
            requiredView(view, R.id.layoutMessage),
            requiredView(view, R.id.image),
            requiredView(view, R.id.messageView),
            requiredView(view, R.id.createdAtView),
            requiredView(view, R.id.dateView),
            requiredView(view, R.id.senderName),
            requiredView(view, R.id.avatar)
        )
    }
}
