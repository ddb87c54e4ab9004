/*
 * Binds a screen made of a RecyclerView of photos, a zoomable image and a counter text under a
 * toolbar. Both inflate overloads inflate fragment_store_product_gallery and pass its root to
 * bind. bind casts that root and looks up each child by id.
 */
package dbl.play.store.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.otaliastudios.zoom.ZoomImageView
import databinding.requiredView
import dbl.play.store.R

/** The views of layout fragment_store_product_gallery that the code reaches. */
class FragmentStoreProductGalleryBinding(
    private val rootView: LinearLayout,
    @JvmField val toolbar: ToolbarBinding,
    @JvmField val photos: RecyclerView,
    @JvmField val image: ZoomImageView,
    @JvmField val counter: TextView
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    /**
     * Wraps only the Toolbar itself; none of its children are bound, so callers reach them through
     * root.
     */
    class ToolbarBinding(private val rootView: Toolbar) : ViewBinding {

        override fun getRoot(): Toolbar = rootView

        companion object {
            @JvmStatic
            fun bind(view: View): ToolbarBinding = ToolbarBinding(view as Toolbar)
        }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentStoreProductGalleryBinding = inflate(inflater, null, false)

        /**
         * When attaching, the new view is taken as the parent's last child, because LayoutInflater
         * returns the parent. A null parent in that case throws at the !!.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentStoreProductGalleryBinding =
            bind(inflater.inflate(R.layout.fragment_store_product_gallery, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        /**
         * The root must be a LinearLayout, or the cast throws ClassCastException.
         */
        @JvmStatic
        fun bind(view: View): FragmentStoreProductGalleryBinding = FragmentStoreProductGalleryBinding(
            view as LinearLayout,
            ToolbarBinding.bind(requiredView(view, R.id.toolbar)),
            requiredView(view, R.id.photos),
            requiredView(view, R.id.image),
            requiredView(view, R.id.counter)
        )
    }
}
