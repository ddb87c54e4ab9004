/*
 * Holds typed references to the chat room screen: the message input with its send and gallery
 * buttons, the message list inside a NestedScrollView, a count text, messageTextInputCantSend and
 * messageTextInputCanSend, and an included top bar. bind finds each view once by id under the
 * LinearLayout root. It then hands the top bar's include root to TopBarBinding.bind, which
 * searches only beneath it. All views are passed by position, so bind's argument order must match
 * the constructor's.
 */
package dbl.play.chat.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import databinding.requiredView
import dbl.play.chat.R
import dbl.play.databinding.requiredChildView

/** The views of layout fragment_chat_room that the code reaches. */
class FragmentChatRoomBinding(
    private val rootView: LinearLayout,
    @JvmField val messageTextInput: EditText,
    @JvmField val sendButton: Button,
    @JvmField val chatroomPageScroll: NestedScrollView,
    @JvmField val galleryButton: Button,
    @JvmField val chatroomList: RecyclerView,
    @JvmField val messageTextInputCantSend: TextView,
    @JvmField val messageTextInputCanSend: LinearLayout,
    @JvmField val messageCountText: TextView,
    @JvmField val topBar: TopBarBinding
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    /**
     * Binding for the included top bar: its root must be a LinearLayout. Its title layout, back
     * button, title and profile image are searched only beneath that root, so an id on the include
     * root cannot be mistaken for a child's.
     */
    class TopBarBinding(
        private val rootView: LinearLayout,
        @JvmField val titleLayout: LinearLayout,
        @JvmField val btnGoBack: Button,
        @JvmField val titleTextView: TextView,
        @JvmField val profileImageView: ImageView
    ) : ViewBinding {

        override fun getRoot(): LinearLayout = rootView

        companion object {
            @JvmStatic
            fun bind(view: View): TopBarBinding = TopBarBinding(
                view as LinearLayout,
                requiredChildView(view, R.id.titleLayout),
                requiredChildView(view, R.id.btnGoBack),
                requiredChildView(view, R.id.titleTextView),
                requiredChildView(view, R.id.profileImageView)
            )
        }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentChatRoomBinding = inflate(inflater, null, false)

        /**
         * When attached, inflate returns parent and the new screen is read back as parent's last
         * child; parent must then be non-null.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentChatRoomBinding =
            bind(inflater.inflate(R.layout.fragment_chat_room, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        @JvmStatic
        fun bind(view: View): FragmentChatRoomBinding = FragmentChatRoomBinding(
            view as LinearLayout,
            requiredView(view, R.id.messageTextInput),
            requiredView(view, R.id.sendButton),
            requiredView(view, R.id.chatroomPageScroll),
            requiredView(view, R.id.galleryButton),
            requiredView(view, R.id.chatroomList),
            requiredView(view, R.id.messageTextInputCantSend),
            requiredView(view, R.id.messageTextInputCanSend),
            requiredView(view, R.id.messageCountText),
            TopBarBinding.bind(requiredView(view, R.id.topBar))
        )
    }
}
