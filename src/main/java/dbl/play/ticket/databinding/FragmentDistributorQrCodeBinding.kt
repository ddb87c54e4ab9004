/*
 * Binds the views of an inflated fragment_distributor_qr_code tree. Both inflate overloads pass
 * the new root to bind. bind casts the root to LinearLayout, looks up each plain view by id and
 * binds two includes: one through ContentCardBinding.bind and one through the nested
 * AppBarBindingBinding.bind. The app bar binding keeps its AppBarLayout root apart from the
 * Toolbar inside it.
 */
package dbl.play.ticket.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.ui.screens.ContentCardBinding
import com.google.android.material.appbar.AppBarLayout
import databinding.requiredView
import dbl.play.databinding.requiredChildView
import dbl.play.ticket.R

/** The views of layout fragment_distributor_qr_code that the code reaches. */
class FragmentDistributorQrCodeBinding(
    private val rootView: LinearLayout,
    @JvmField val refreshLayout: SwipeRefreshLayout,
    @JvmField val actionButton: Button,
    @JvmField val imageView: ImageView,
    @JvmField val titleView: TextView,
    @JvmField val subtitleView: TextView,
    @JvmField val dateView: TextView,
    @JvmField val valueView: TextView,
    @JvmField val thumbView: ImageView,
    @JvmField val headerBinding: ContentCardBinding,
    @JvmField val appBarBinding: AppBarBindingBinding
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    /**
     * The app bar include is an AppBarLayout root holding a toolbar and its custom title. Both
     * children are searched for only under that root.
     */
    class AppBarBindingBinding(
        private val rootView: AppBarLayout,
        @JvmField val toolbar: Toolbar,
        @JvmField val toolbarCustomTitle: TextView
    ) : ViewBinding {

        override fun getRoot(): AppBarLayout = rootView

        companion object {
            /**
             * The view must be an AppBarLayout, or the cast throws ClassCastException. Both
             * children come from requiredChildView on this view.
             */
            @JvmStatic
            fun bind(view: View): AppBarBindingBinding = AppBarBindingBinding(
                view as AppBarLayout,
                requiredChildView(view, R.id.toolbar),
                requiredChildView(view, R.id.toolbar_custom_title)
            )
        }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentDistributorQrCodeBinding = inflate(inflater, null, false)

        /**
         * When attachToParent is true, LayoutInflater returns the parent, so the new root is read
         * as the parent's last child. The parent must be non-null then, or the !! throws.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentDistributorQrCodeBinding =
            bind(inflater.inflate(R.layout.fragment_distributor_qr_code, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        /**
         * Arguments run left to right, so the eight plain views are found first and the two
         * includes are bound last, from the ids headerBinding and appBarBinding.
         */
        @JvmStatic
        fun bind(view: View): FragmentDistributorQrCodeBinding = FragmentDistributorQrCodeBinding(
            view as LinearLayout,
            requiredView(view, R.id.refreshLayout),
            requiredView(view, R.id.actionButton),
            requiredView(view, R.id.imageView),
            requiredView(view, R.id.titleView),
            requiredView(view, R.id.subtitleView),
            requiredView(view, R.id.dateView),
            requiredView(view, R.id.valueView),
            requiredView(view, R.id.thumbView),
            ContentCardBinding.bind(requiredView(view, R.id.headerBinding)),
            AppBarBindingBinding.bind(requiredView(view, R.id.appBarBinding))
        )
    }
}
