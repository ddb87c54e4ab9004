/*
 * Gives each view of a chat room row as a field, for the code that fills in the row; getRoot
 * returns the row's root layout.
 */
package app.databinding

import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding
import com.google.android.material.imageview.ShapeableImageView

/** The views of one chat room row. */
class RoomListItemBinding(
    private val rootView: RelativeLayout,
    @JvmField val lockBadge: CardView,
    @JvmField val imgAvatar: ShapeableImageView,
    @JvmField val tvLastMessage: TextView,
    @JvmField val tvName: TextView,
    @JvmField val tvPrice: TextView,
    @JvmField val tvTime: TextView,
    @JvmField val tvUnreadCount: TextView,
) : ViewBinding {

    /**
     * Returns RelativeLayout rather than ViewBinding's View, so callers need no cast.
     */
    override fun getRoot(): RelativeLayout = rootView
}
