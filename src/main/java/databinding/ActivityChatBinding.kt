package databinding

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import dbl.play.chat.R

/** The chat screen, a host for its navigation fragments (the chat module's layout activity_chat). */
class ActivityChatBinding(private val rootView: View) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        /** The layout's root is the chat module's container, where ChatActivity places its fragments. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityChatBinding =
            ActivityChatBinding(inflater.inflate(R.layout.activity_chat, null, false))
    }
}
