/*
 * Wraps fragment_vote_home with two nested bindings. requiredView first finds the summaryCard and
 * appBar includes in the whole layout. requiredChildView then resolves their children starting
 * from each include's root. pager and tab are taken directly. Both inflate overloads end in bind,
 * which builds the nested bindings before the outer one.
 */
package dbl.play.vote.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import databinding.requiredView
import dbl.play.databinding.requiredChildView
import dbl.play.vote.R

/** The views of layout fragment_vote_home that the code reaches. */
class FragmentVoteHomeBinding(
    private val rootView: LinearLayout,
    @JvmField val summaryCard: SummaryCardBinding,
    @JvmField val pager: ViewPager2,
    @JvmField val tab: TabLayout,
    @JvmField val appBar: AppBarBinding
) : ViewBinding {

    /**
     * Returns the root LinearLayout passed to bind.
     */
    override fun getRoot(): LinearLayout = rootView

    /**
     * Binds the summary card. Its nine children are resolved with requiredChildView, starting from
     * the card view.
     */
    class SummaryCardBinding(
        private val rootView: MaterialCardView,
        @JvmField val role: TextView,
        @JvmField val presidencies: TextView,
        @JvmField val abstentions: TextView,
        @JvmField val presidenciesCount: TextView,
        @JvmField val abstentionsCount: TextView,
        @JvmField val cardPresidencies: View,
        @JvmField val roleCount: TextView,
        @JvmField val cardRole: View,
        @JvmField val cardAbsentii: View
    ) : ViewBinding {

        override fun getRoot(): MaterialCardView = rootView

        companion object {
            /**
             * view must be the card's MaterialCardView root. Ids with underscores map to
             * camel-case fields, so R.id.presidencies_count fills presidenciesCount and
             * R.id.card_absentii fills cardAbsentii.
             */
            @JvmStatic
            fun bind(view: View): SummaryCardBinding = SummaryCardBinding(
                view as MaterialCardView,
                requiredChildView(view, R.id.role),
                requiredChildView(view, R.id.presidencies),
                requiredChildView(view, R.id.abstentions),
                requiredChildView(view, R.id.presidencies_count),
                requiredChildView(view, R.id.abstentions_count),
                requiredChildView(view, R.id.card_presidencies),
                requiredChildView(view, R.id.role_count),
                requiredChildView(view, R.id.card_role),
                requiredChildView(view, R.id.card_absentii)
            )
        }
    }

    /**
     * Binds the included app bar: its toolbar and the custom title TextView inside it.
     */
    class AppBarBinding(
        private val rootView: AppBarLayout,
        @JvmField val toolbar: Toolbar,
        @JvmField val toolbarCustomTitle: TextView
    ) : ViewBinding {

        override fun getRoot(): AppBarLayout = rootView

        companion object {
            /**
             * view must be an AppBarLayout, or the cast throws; both children are resolved from it
             * with requiredChildView.
             */
            @JvmStatic
            fun bind(view: View): AppBarBinding = AppBarBinding(
                view as AppBarLayout,
                requiredChildView(view, R.id.toolbar),
                requiredChildView(view, R.id.toolbar_custom_title)
            )
        }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentVoteHomeBinding = inflate(inflater, null, false)

        /**
         * When attached, the layout is taken as the parent's last child, because inflate then
         * returns the parent, which must be non-null.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentVoteHomeBinding =
            bind(inflater.inflate(R.layout.fragment_vote_home, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        /**
         * The includes are bound before the outer constructor runs. If a lookup inside them
         * throws, bind ends before the outer binding exists.
         */
        @JvmStatic
        fun bind(view: View): FragmentVoteHomeBinding = FragmentVoteHomeBinding(
            view as LinearLayout,
            SummaryCardBinding.bind(requiredView(view, R.id.summaryCard)),
            requiredView(view, R.id.pager),
            requiredView(view, R.id.tab),
            AppBarBinding.bind(requiredView(view, R.id.appBar))
        )
    }
}
