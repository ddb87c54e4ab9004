/*
 * Builds a DialogFriendFinderDetailBinding from an inflated root view by looking up each required
 * child by ID in a fixed order, and fails fast if one is missing. invoke runs the lookups inside a
 * run block and writes each ID into id before its lookup. A null result leaves the block with that
 * ID still in id, and the throw after the block turns it into a readable resource name. Only when
 * every lookup succeeds does the block return the binding.
 */
package app.state

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import dbl.play.friendfinder.databinding.DialogFriendFinderDetailBinding
import util.ViewFinder

class BindingFactory : Function1<View, DialogFriendFinderDetailBinding> {

    companion object {
        /**
         * One shared instance is enough because invoke keeps no state between calls;
         * FriendDetailDialog passes it to viewBinding.
         */
        internal val binder: Function1<View, DialogFriendFinderDetailBinding> = BindingFactory()
    }

    /**
     * p0 must be the root of the inflated dialog layout, and it must be a RelativeLayout, or the
     * cast in the constructor call throws.
     */
    override fun invoke(p0: View): DialogFriendFinderDetailBinding {
        val v = p0
        // id is set before each lookup so that, when the block is left early, it names the lookup
        // that returned null.
        var id = 2030436364
        // return@run leaves only this block, so control falls through to the throw below; the
        // plain return inside the block leaves invoke with the binding.
        run {
            val button = ViewFinder.findChildView(v, id) as MaterialButton?
                ?: return@run
            id = 2030436371
            val constraintLayout = ViewFinder.findChildView(v, id) as ConstraintLayout?
                ?: return@run
            id = 2030436373
            // The result is not kept: this view must exist for the binding to be built, but it is
            // not passed to the constructor.
            ViewFinder.findChildView(v, id) as MaterialCardView?
                ?: return@run
            id = 2030436381
            val cardView = ViewFinder.findChildView(v, id) as CardView?
                ?: return@run
            id = 2030436397
            val linearLayout = ViewFinder.findChildView(v, id) as LinearLayout?
                ?: return@run
            id = 2030436401
            val shapeableImageView = ViewFinder.findChildView(v, id) as ShapeableImageView?
                ?: return@run
            id = 2030436428
            val imageView = ViewFinder.findChildView(v, id) as ImageView?
                ?: return@run
            id = 2030436429
            // Required but not kept, like the MaterialCardView lookup above.
            ViewFinder.findChildView(v, id) as LinearLayout?
                ?: return@run
            id = 2030436434
            // Also required but not kept.
            ViewFinder.findChildView(v, id) as TextView?
                ?: return@run
            id = 2030436437
            val linearLayout3 = ViewFinder.findChildView(v, id) as LinearLayout?
                ?: return@run
            id = 2030436457
            val relativeLayout = ViewFinder.findChildView(v, id) as RelativeLayout?
                ?: return@run
            id = 2030436459
            val relativeLayout2 = ViewFinder.findChildView(v, id) as RelativeLayout?
                ?: return@run
            id = 2030436474
            val textView2 = ViewFinder.findChildView(v, id) as TextView?
                ?: return@run
            id = 2030436481
            val textView3 = ViewFinder.findChildView(v, id) as TextView?
                ?: return@run
            id = 2030436484
            val textView4 = ViewFinder.findChildView(v, id) as TextView?
                ?: return@run
            id = 2030436496
            val textView5 = ViewFinder.findChildView(v, id) as TextView?
                ?: return@run
            // A root of another type throws ClassCastException here, not the missing-view error.
            return DialogFriendFinderDetailBinding(
                v as RelativeLayout,
                button,
                constraintLayout,
                cardView,
                linearLayout,
                shapeableImageView,
                imageView,
                linearLayout3,
                relativeLayout,
                relativeLayout2,
                textView2,
                textView3,
                textView4,
                textView5
            )
        }
        // A required child view was not found; id holds the one that is missing
        throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(id))
    }
}
