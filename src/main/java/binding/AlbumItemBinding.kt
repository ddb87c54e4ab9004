package binding

import android.view.View
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding

/**
 * Binds an album row, whose root is the item layout.
 */
class AlbumItemBinding(@JvmField val itemLayout: RelativeLayout) : ViewBinding {
    override fun getRoot(): View = itemLayout
}
