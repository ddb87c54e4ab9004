/*
 * Binds layout fragment_event_passport: a root linear layout holding an included app bar, a
 * refresh layout with a list, and a card with three texts and two buttons. Bind casts the root and
 * fetches each view by id. It passes the appBar view to AppBarBinding.bind, which finds the
 * toolbar and its label under that view. Both binds resolve ids from the event passport module's
 * R.
 */
package dbl.play.eventpassport.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import databinding.requiredView
import dbl.play.databinding.requiredChildView
import dbl.play.eventpassport.R

/** The views of layout fragment_event_passport that the code reaches. */
class FragmentEventPassportBinding(
    private val rootView: LinearLayout,
    @JvmField val appBar: AppBarBinding,
    @JvmField val refreshLayout: SwipeRefreshLayout,
    @JvmField val list: RecyclerView,
    @JvmField val card: MaterialCardView,
    @JvmField val titleText: TextView,
    @JvmField val subtitleText: TextView,
    @JvmField val badgeText: TextView,
    @JvmField val primaryButton: MaterialButton,
    @JvmField val secondaryButton: MaterialButton
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    /** The included app bar: its toolbar and the label shown in it. */
    class AppBarBinding(
        private val rootView: AppBarLayout,
        @JvmField val toolbar: Toolbar,
        @JvmField val label: TextView
    ) : ViewBinding {

        override fun getRoot(): AppBarLayout = rootView

        companion object {
            /**
             * Requires an AppBarLayout root with toolbar and label inside it; any other root type
             * fails the cast.
             */
            @JvmStatic
            fun bind(view: View): AppBarBinding = AppBarBinding(
                view as AppBarLayout,
                requiredChildView(view, R.id.toolbar),
                requiredChildView(view, R.id.label)
            )
        }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentEventPassportBinding = inflate(inflater, null, false)

        /**
         * With attachToParent true, the inflated root is read back as the parent's last child, so
         * parent must be non-null.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentEventPassportBinding =
            bind(inflater.inflate(R.layout.fragment_event_passport, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        /**
         * Three TextViews and two MaterialButtons sit next to each other in the argument list, so
         * their order must match the constructor's or a field gets the wrong view.
         */
        @JvmStatic
        fun bind(view: View): FragmentEventPassportBinding = FragmentEventPassportBinding(
            view as LinearLayout,
            AppBarBinding.bind(requiredView(view, R.id.appBar)),
            requiredView(view, R.id.refreshLayout),
            requiredView(view, R.id.list),
            requiredView(view, R.id.card),
            requiredView(view, R.id.titleText),
            requiredView(view, R.id.subtitleText),
            requiredView(view, R.id.badgeText),
            requiredView(view, R.id.primaryButton),
            requiredView(view, R.id.secondaryButton)
        )
    }
}
