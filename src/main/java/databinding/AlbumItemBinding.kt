/*
 * Binds the permission dialog's views from a tree that is already inflated. With no inflate here,
 * the caller creates the view, and bind looks up the five children by id, throwing on the first
 * one missing.
 */
package databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import dbl.play.R

/** The permission dialog (layout album_item): message, the permissions asked for, and its buttons. */
class AlbumItemBinding(
    private val rootView: View,
    @JvmField val messageView: TextView,
    @JvmField val permissionsContainer: LinearLayout,
    @JvmField val cancelContainer: View,
    @JvmField val cancelButton: TextView,
    @JvmField val confirmButton: TextView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        /**
         * Takes any root, such as a dialog's content view, that holds every id below.
         */
        @JvmStatic
        fun bind(view: View): AlbumItemBinding = AlbumItemBinding(
            view,
            requiredView(view, R.id.messageView),
            requiredView(view, R.id.permissionsContainer),
            requiredView(view, R.id.cancelContainer),
            requiredView(view, R.id.cancelButton),
            requiredView(view, R.id.confirmButton)
        )
    }
}
