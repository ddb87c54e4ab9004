/*
 * Binds the views of an inflated fragment_store_payment tree. Both inflate overloads inflate the
 * layout and hand the new root to bind. bind casts the root, looks up each view by id and binds
 * the toolbar include through the nested ToolbarBinding. The custom title is looked up twice: once
 * across the whole layout and once under the toolbar.
 */
package dbl.play.store.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import databinding.requiredView
import dbl.play.databinding.requiredChildView
import dbl.play.store.R

/** The views of layout fragment_store_payment that the code reaches. */
class FragmentStorePaymentBinding(
    private val rootView: LinearLayout,
    @JvmField val toolbarCustomTitle: TextView,
    @JvmField val toolbar: ToolbarBinding,
    @JvmField val refresh: SwipeRefreshLayout,
    @JvmField val accountContainer: LinearLayout,
    @JvmField val dismiss: View,
    @JvmField val pay: View,
    @JvmField val image: ImageView,
    @JvmField val bankName: TextView,
    @JvmField val price: TextView,
    @JvmField val dueDate: TextView,
    @JvmField val name: TextView,
    @JvmField val timerText: TextView
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    /**
     * Its root and its toolbar field are the same Toolbar object.
     */
    class ToolbarBinding(
        private val rootView: Toolbar,
        @JvmField val toolbar: Toolbar,
        @JvmField val toolbarCustomTitle: TextView
    ) : ViewBinding {

        override fun getRoot(): Toolbar = rootView

        companion object {
            /**
             * The view must be a Toolbar, or the cast throws ClassCastException. The title is
             * searched for only under this toolbar.
             */
            @JvmStatic
            fun bind(view: View): ToolbarBinding = ToolbarBinding(
                view as Toolbar,
                view,
                requiredChildView(view, R.id.toolbar_custom_title)
            )
        }
    }

    companion object {
        /**
         * Inflates with no parent and no attach step, so the caller adds the root where it
         * belongs.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentStorePaymentBinding = inflate(inflater, null, false)

        /**
         * When attachToParent is true, LayoutInflater returns the parent instead of the new view,
         * so the parent's last child (the view just added) is bound. The parent must then be
         * non-null, or the !! throws NullPointerException.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentStorePaymentBinding =
            bind(inflater.inflate(R.layout.fragment_store_payment, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        /**
         * Arguments run left to right, so the toolbar binding is built before the views after it.
         * The root must be a LinearLayout.
         */
        @JvmStatic
        fun bind(view: View): FragmentStorePaymentBinding = FragmentStorePaymentBinding(
            view as LinearLayout,
            requiredView(view, R.id.toolbar_custom_title),
            ToolbarBinding.bind(requiredView(view, R.id.toolbar)),
            requiredView(view, R.id.refresh),
            requiredView(view, R.id.accountContainer),
            requiredView(view, R.id.dismiss),
            requiredView(view, R.id.pay),
            requiredView(view, R.id.image),
            requiredView(view, R.id.bankName),
            requiredView(view, R.id.price),
            requiredView(view, R.id.dueDate),
            requiredView(view, R.id.name),
            requiredView(view, R.id.timerText)
        )
    }
}
