/*
 * Binds an inflated vote home layout into a TabsBinding. It first wraps the toolbar child with
 * ToolbarBinding.bind. It then reads three MaterialCardViews and six TextViews inside the content
 * child to build a VoteHomeContentBinding. Last, it finds the TabLayout and ViewPager2 on the
 * root. Any empty lookup throws NullPointerException naming the missing resource, so binding stops
 * at the first absent view and never returns a partial binding.
 */
package app.vote.ui

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import util.ViewFinder
import view.binding.ToolbarBinding
import app.ui.binding2.TabsBinding
import databinding.VoteHomeContentBinding

class VoteHomeBindingFactory : (View) -> TabsBinding {

    override fun invoke(p1: View): TabsBinding {
        val toolbarResId = ViewFinder.findChildViewById(p1, 2097348611)
            ?: throw NullPointerException("Missing required view with ID: " + p1.resources.getResourceName(2097348611))
        // The toolbar view found above is passed whole to ToolbarBinding.bind, which builds the
        // nested binding from it.
        val toolbarBinding = ToolbarBinding.bind(toolbarResId)

        val contentResId = ViewFinder.findChildViewById(p1, 2097348646)
            ?: throw NullPointerException("Missing required view with ID: " + p1.resources.getResourceName(2097348646))

        // These nine lookups search the content child, not the root, and their error messages take
        // resources from that child. A view of the wrong class at one of these ids throws
        // ClassCastException from the cast before the null check is reached.
        val view1 = ViewFinder.findChildViewById(contentResId, 2097348626) as MaterialCardView?
            ?: throw NullPointerException("Missing required view with ID: " + contentResId.resources.getResourceName(2097348626))
        val view2 = ViewFinder.findChildViewById(contentResId, 2097348627) as MaterialCardView?
            ?: throw NullPointerException("Missing required view with ID: " + contentResId.resources.getResourceName(2097348627))
        val view3 = ViewFinder.findChildViewById(contentResId, 2097348647) as MaterialCardView?
            ?: throw NullPointerException("Missing required view with ID: " + contentResId.resources.getResourceName(2097348647))
        val view4 = ViewFinder.findChildViewById(contentResId, 2097348672) as android.widget.TextView?
            ?: throw NullPointerException("Missing required view with ID: " + contentResId.resources.getResourceName(2097348672))
        val view5 = ViewFinder.findChildViewById(contentResId, 2097348673) as android.widget.TextView?
            ?: throw NullPointerException("Missing required view with ID: " + contentResId.resources.getResourceName(2097348673))
        val view6 = ViewFinder.findChildViewById(contentResId, 2097348675) as android.widget.TextView?
            ?: throw NullPointerException("Missing required view with ID: " + contentResId.resources.getResourceName(2097348675))
        val view7 = ViewFinder.findChildViewById(contentResId, 2097348676) as android.widget.TextView?
            ?: throw NullPointerException("Missing required view with ID: " + contentResId.resources.getResourceName(2097348676))
        val view8 = ViewFinder.findChildViewById(contentResId, 2097348680) as android.widget.TextView?
            ?: throw NullPointerException("Missing required view with ID: " + contentResId.resources.getResourceName(2097348680))
        val view9 = ViewFinder.findChildViewById(contentResId, 2097348681) as android.widget.TextView?
            ?: throw NullPointerException("Missing required view with ID: " + contentResId.resources.getResourceName(2097348681))

        // The views go in lookup order, three cards then six text views, which must match the
        // constructor's parameter order. The content child must be a ConstraintLayout, or the cast
        // throws.
        val contentBinding = VoteHomeContentBinding(
            contentResId as ConstraintLayout,
            view1, view2, view3, view4, view5, view6, view7, view8, view9
        )

        // The tabs and the pager are looked up on the root again, after the content binding is
        // built.
        val tabLayout = ViewFinder.findChildViewById(p1, 2097348661) as TabLayout?
            ?: throw NullPointerException("Missing required view with ID: " + p1.resources.getResourceName(2097348661))

        val viewPager = ViewFinder.findChildViewById(p1, 2097348704) as ViewPager2?
            ?: throw NullPointerException("Missing required view with ID: " + p1.resources.getResourceName(2097348704))

        // The root is cast to CoordinatorLayout only here, so a wrong root type throws after every
        // lookup has passed.
        return TabsBinding(
            p1 as CoordinatorLayout,
            toolbarBinding, contentBinding, tabLayout, viewPager
        )
    }

    companion object {
        /**
         * One static shared instance is reused; the factory keeps no fields, so each call depends
         * only on its argument.
         */
        @JvmField
        val INSTANCE = VoteHomeBindingFactory()
    }
}
