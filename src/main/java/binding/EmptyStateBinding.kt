package binding

import android.view.View
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout

/**
 * Binds an included toolbar: its app bar root and the icon in it. variant tells which layout it
 * was bound from.
 */
class EmptyStateBinding(
    @JvmField val variant: Int,
    @JvmField val toolbarColor: ImageView,
    @JvmField val appBarLayout: AppBarLayout,
) : ViewBinding {
    override fun getRoot(): View = appBarLayout
}
