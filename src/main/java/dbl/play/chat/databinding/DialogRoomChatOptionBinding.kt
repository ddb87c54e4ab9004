/*
 * Holds typed references to the chat message options dialog: a container, a copy button and two
 * included message previews, one laid out as someone else's message and one as the user's own.
 * bind finds each include by id and passes it to a nested bind. The two previews reuse the ids
 * image, messageView and createdAtView, and they stay apart because each nested bind searches only
 * inside its own include.
 */
package dbl.play.chat.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import databinding.requiredView
import dbl.play.chat.R
import dbl.play.databinding.requiredChildView

/** The views of layout dialog_room_chat_option that the code reaches. */
class DialogRoomChatOptionBinding(
    private val rootView: LinearLayout,
    @JvmField val container: LinearLayout,
    @JvmField val copyButton: Button,
    @JvmField val imageBinding: ImageBindingBinding,
    @JvmField val userBinding: UserBindingBinding
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    /** The included message of someone else: name, avatar, text, image and time. */
    class ImageBindingBinding(
        private val rootView: LinearLayout,
        @JvmField val leftContainer: LinearLayout,
        @JvmField val image: ImageView,
        @JvmField val senderName: TextView,
        @JvmField val messageView: TextView,
        @JvmField val createdAtView: TextView,
        @JvmField val avatar: ImageView
    ) : ViewBinding {

        override fun getRoot(): LinearLayout = rootView

        companion object {
            /**
             * leftContainer is looked up with requiredView and the rest with requiredChildView.
             * requiredChildView skips the include root and returns the first match among its
             * children, in child order; a missing id throws NullPointerException naming the id.
             */
            @JvmStatic
            fun bind(view: View): ImageBindingBinding = ImageBindingBinding(
                view as LinearLayout,
                requiredView(view, R.id.leftContainer),
                requiredChildView(view, R.id.image),
                requiredChildView(view, R.id.senderName),
                requiredChildView(view, R.id.messageView),
                requiredChildView(view, R.id.createdAtView),
                requiredChildView(view, R.id.avatar)
            )
        }
    }

    /** The included own message: text, image and time. */
    class UserBindingBinding(
        private val rootView: LinearLayout,
        @JvmField val rightContainer: LinearLayout,
        @JvmField val image: ImageView,
        @JvmField val messageView: TextView,
        @JvmField val createdAtView: TextView
    ) : ViewBinding {

        override fun getRoot(): LinearLayout = rootView

        companion object {
            /**
             * Same split as the other preview: rightContainer via requiredView, and the message
             * parts only below the include root.
             */
            @JvmStatic
            fun bind(view: View): UserBindingBinding = UserBindingBinding(
                view as LinearLayout,
                requiredView(view, R.id.rightContainer),
                requiredChildView(view, R.id.image),
                requiredChildView(view, R.id.messageView),
                requiredChildView(view, R.id.createdAtView)
            )
        }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DialogRoomChatOptionBinding = inflate(inflater, null, false)

        /**
         * With attachToParent true, inflate returns parent, so the dialog view is read back as
         * parent's last child; that path requires a non-null parent.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogRoomChatOptionBinding =
            bind(inflater.inflate(R.layout.dialog_room_chat_option, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        /**
         * The previews are bound from the include roots found here. Searching from the dialog root
         * instead would let the shared ids match a view in the wrong preview.
         */
        @JvmStatic
        fun bind(view: View): DialogRoomChatOptionBinding = DialogRoomChatOptionBinding(
            view as LinearLayout,
            requiredView(view, R.id.container),
            requiredView(view, R.id.copyButton),
            ImageBindingBinding.bind(requiredView(view, R.id.imageBinding)),
            UserBindingBinding.bind(requiredView(view, R.id.userBinding))
        )
    }
}
