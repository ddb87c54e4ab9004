/*
 * Binds layout fragment_academy_gallery in the same way as the articles screen. inflate produces
 * the root, and bind casts it to LinearLayout, looks up the list and refresh layout, and wraps
 * toolbarLayout in the nested binding. Here the list precedes the refresh layout in both the
 * constructor and bind.
 */
package dbl.play.academy.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import databinding.requiredView
import dbl.play.academy.R
import dbl.play.databinding.requiredChildView

/** The views of layout fragment_academy_gallery that the code reaches. */
class FragmentAcademyGalleryBinding(
    private val rootView: LinearLayout,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val refreshLayout: SwipeRefreshLayout,
    @JvmField val toolbarLayout: ToolbarLayoutBinding
) : ViewBinding {

    /**
     * Returns the root that bind cast to LinearLayout.
     */
    override fun getRoot(): LinearLayout = rootView

    /**
     * This is its own nested type, not the app.ui.binding5 ToolbarLayoutBinding held by other
     * bindings here.
     */
    class ToolbarLayoutBinding(
        private val rootView: LinearLayout,
        @JvmField val toolbar: Toolbar,
        @JvmField val titleView: TextView
    ) : ViewBinding {

        override fun getRoot(): LinearLayout = rootView

        companion object {
            /**
             * Casts the toolbarLayout view to LinearLayout and finds toolbar and titleView through
             * requiredChildView starting from that view.
             */
            @JvmStatic
            fun bind(view: View): ToolbarLayoutBinding = ToolbarLayoutBinding(
                view as LinearLayout,
                requiredChildView(view, R.id.toolbar),
                requiredChildView(view, R.id.titleView)
            )
        }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentAcademyGalleryBinding = inflate(inflater, null, false)

        /**
         * An attached inflate returns the parent, so the last child is taken as the new root. This
         * needs a non-null parent when attachToParent is true; otherwise the !! throws
         * NullPointerException.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentAcademyGalleryBinding =
            bind(inflater.inflate(R.layout.fragment_academy_gallery, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        /**
         * Positional arguments: recyclerView must come before refreshLayout here, matching the
         * constructor.
         */
        @JvmStatic
        fun bind(view: View): FragmentAcademyGalleryBinding = FragmentAcademyGalleryBinding(
            view as LinearLayout,
            requiredView(view, R.id.recyclerView),
            requiredView(view, R.id.refreshLayout),
            ToolbarLayoutBinding.bind(requiredView(view, R.id.toolbarLayout))
        )
    }
}
