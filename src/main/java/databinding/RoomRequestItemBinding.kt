package databinding

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.imageview.ShapeableImageView

/** A chat room request row: who asked, when, and the accept and reject actions. */
class RoomRequestItemBinding(
    private val rootView: RelativeLayout,
    @JvmField val btnConfirm: Button,
    @JvmField val ivAvatar: ShapeableImageView,
    @JvmField val ivReject: ImageView,
    @JvmField val tvTime: TextView,
    @JvmField val tvName: TextView
) : ViewBinding {

    override fun getRoot(): View = rootView
}
