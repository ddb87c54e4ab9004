package databinding

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import dbl.play.chat.R

/** The chat screen, a host for its navigation fragments (layout activity_chat). */
class ActivityChatBinding(private val rootView: View) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        /**
         * The view id ChatActivity places its fragments in. It is the chat module's own resource (package 0x79),
         * which this one-package build has no resource for, so the layout's root takes it here.
         */
        private const val FRAGMENT_CONTAINER_ID = 2030436388

        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityChatBinding =
            ActivityChatBinding(inflater.inflate(R.layout.activity_chat, null, false).apply { id = FRAGMENT_CONTAINER_ID })
    }
}
