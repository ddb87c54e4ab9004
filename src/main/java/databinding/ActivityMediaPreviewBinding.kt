/*
 * Binds the chat image preview's layout: inflate builds the view tree with no parent, then looks
 * up the toolbar, image and action button by id, stopping with a NullPointerException that names
 * the first id missing.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import dbl.play.chat.R

/** The chat image preview (layout activity_media_preview): toolbar, the image and its action. */
class ActivityMediaPreviewBinding(
    private val rootView: View,
    @JvmField val toolbar: Toolbar,
    @JvmField val imageView: ImageView,
    @JvmField val actionButton: Button
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityMediaPreviewBinding {
            // A null parent and a false attach flag leave the root detached, so the caller must
            // place it on screen.
            val view = inflater.inflate(R.layout.activity_media_preview, null, false)
            return ActivityMediaPreviewBinding(
                view,
                requiredView(view, R.id.toolbar),
                requiredView(view, R.id.imageView),
                requiredView(view, R.id.actionButton)
            )
        }
    }
}
