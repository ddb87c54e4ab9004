package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import dbl.play.R

/** The empty state of a list (layout empty_state): a picture over a message. */
class EmptyStateBinding(
    private val rootView: View,
    @JvmField val content: ImageView,
    @JvmField val footer: TextView
) : ViewBinding {

    /** The message line, under the name the room request list uses. */
    val tvMessage: TextView get() = footer

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): EmptyStateBinding =
            EmptyStateBinding(view, requiredView(view, R.id.content), requiredView(view, R.id.footer))
    }
}
