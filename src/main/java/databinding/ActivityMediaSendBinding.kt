package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import dbl.play.chat.R

/**
 * The chat image send screen (layout activity_media_send): toolbar, the picked image, the pick
 * button, the send button with its label and progress, and the message sent with the image.
 */
class ActivityMediaSendBinding(
    private val rootView: View,
    @JvmField val toolbar: Toolbar,
    @JvmField val previewImage: ImageView,
    @JvmField val pickButton: View,
    @JvmField val sendButton: View,
    @JvmField val sendLabel: TextView,
    @JvmField val progress: ProgressBar,
    @JvmField val messageInput: EditText
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityMediaSendBinding {
            val view = inflater.inflate(R.layout.activity_media_send, null, false)
            return ActivityMediaSendBinding(
                view,
                requiredView(view, R.id.toolbar),
                requiredView(view, R.id.previewImage),
                requiredView(view, R.id.pickButton),
                requiredView(view, R.id.sendButton),
                requiredView(view, R.id.sendLabel),
                requiredView(view, R.id.progress),
                requiredView(view, R.id.messageInput)
            )
        }
    }
}
