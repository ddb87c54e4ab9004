/*
 * Builds a DialogFinderPurchaseBinding from an inflated root view by looking up each required
 * child by its id. It fails fast with a NullPointerException that names the missing resource,
 * instead of returning a binding with null views. The one shared instance, BINDING_FACTORY, is
 * used as a plain (View) -> binding function; FinderPurchaseDialog passes it to its viewBinding
 * delegate.
 */
package app.finder.purchase

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import util.ViewFinder
import com.google.android.material.button.MaterialButton
import dbl.play.friendfinder.R
import dbl.play.friendfinder.databinding.DialogFinderPurchaseBinding

class FinderPurchaseBinder : (View) -> DialogFinderPurchaseBinding {
    override fun invoke(rootView: View): DialogFinderPurchaseBinding {
        val i = R.id.button_outlined
        // Each lookup follows the same steps: find the view, cast it to the nullable expected
        // type, then throw with the resource name from getResourceName if it is absent. A view of
        // the wrong type fails the cast instead.
        val button_outlined = ViewFinder.findChildViewById(rootView, i) as MaterialButton? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(i)))
        val i1 = R.id.button_text
        val button_text = ViewFinder.findChildViewById(rootView, i1) as MaterialButton? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(i1)))
        val i2 = R.id.checkbox
        val checkbox = ViewFinder.findChildViewById(rootView, i2) as AppCompatCheckBox? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(i2)))
        val i3 = R.id.coinswalletpic
        // The wallet image must exist in the layout, but it is not kept, because the binding
        // constructor takes no field for it.
        ViewFinder.findChildViewById(rootView, i3) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(i3)))
        val i4 = R.id.pbLoading
        val pbLoading = ViewFinder.findChildViewById(rootView, i4) as ProgressBar? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(i4)))
        val i5 = R.id.tv_coins_amount
        val tv_coins_amount = ViewFinder.findChildViewById(rootView, i5) as AppCompatTextView? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(i5)))
        val i6 = R.id.tv_error
        val tv_error = ViewFinder.findChildViewById(rootView, i6) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(i6)))
        val i7 = R.id.tv_negative
        val tv_negative = ViewFinder.findChildViewById(rootView, i7) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(i7)))
        // The root must be a LinearLayout, or this cast throws. The arguments must stay in the
        // constructor's parameter order.
        return DialogFinderPurchaseBinding(rootView as LinearLayout, button_outlined, button_text, checkbox,
            pbLoading, tv_coins_amount, tv_error, tv_negative) }
    companion object {
        @JvmField
        val BINDING_FACTORY = FinderPurchaseBinder()
    }
}
