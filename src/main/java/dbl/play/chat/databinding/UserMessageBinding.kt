/*
 * Holds typed references to a message row of the user's own: the message layout, image, text, time
 * and date, without the sender name and avatar that ImageMessageBinding adds. root is a public
 * field, and getRoot returns it.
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

/** The views of layout user_message that the code reaches. */
class UserMessageBinding(
    @JvmField val root: LinearLayout,
    @JvmField val layoutMessage: ConstraintLayout,
    @JvmField val image: ImageView,
    @JvmField val messageView: TextView,
    @JvmField val createdAtView: TextView,
    @JvmField val dateView: TextView
) : ViewBinding {

    override fun getRoot(): LinearLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): UserMessageBinding = inflate(inflater, null, false)

        /**
         * Attached inflation returns parent, so the new row is read back as parent's last child,
         * which needs a non-null parent.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): UserMessageBinding =
            bind(inflater.inflate(R.layout.user_message, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        /**
         * Finds each view once by id under the LinearLayout root; a root of another type throws
         * ClassCastException.
         */
        @JvmStatic
        fun bind(view: View): UserMessageBinding = UserMessageBinding(
            view as LinearLayout,
            requiredView(view, R.id.layoutMessage),
            requiredView(view, R.id.image),
            requiredView(view, R.id.messageView),
            requiredView(view, R.id.createdAtView),
            requiredView(view, R.id.dateView)
        )
    }
}
