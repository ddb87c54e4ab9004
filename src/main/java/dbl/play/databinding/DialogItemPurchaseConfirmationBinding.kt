/*
 * Wraps the purchase confirmation dialog's root and the seven views the code reaches in it, so
 * callers read typed fields instead of looking ids up. Either inflate builds the view tree and
 * hands its root to bind. Bind casts the root and fetches each view by id, in constructor order.
 */
package dbl.play.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import databinding.requiredView
import dbl.play.R

/** The views of layout dialog_item_purchase_confirmation that the code reaches. */
class DialogItemPurchaseConfirmationBinding(
    private val rootView: LinearLayout,
    @JvmField val btPurchaseButton: Button,
    @JvmField val btPositive: View,
    @JvmField val iconImage: ImageView,
    @JvmField val tvMessage: TextView,
    @JvmField val tvShortage: TextView,
    @JvmField val tvMyDblCoins: TextView,
    @JvmField val progressBarButton: ProgressBar
) : ViewBinding {

    /**
     * Narrowed to LinearLayout so callers need no cast; bind's cast makes this hold.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * Inflates with no parent and without attaching, so the caller adds the root itself.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DialogItemPurchaseConfirmationBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogItemPurchaseConfirmationBinding =
            bind(inflater.inflate(R.layout.dialog_item_purchase_confirmation, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        /**
         * Arguments go by position, so their order must match the constructor's.
         */
        @JvmStatic
        fun bind(view: View): DialogItemPurchaseConfirmationBinding = DialogItemPurchaseConfirmationBinding(
            view as LinearLayout,
            requiredView(view, R.id.btPurchaseButton),
            requiredView(view, R.id.btPositive),
            requiredView(view, R.id.iconImage),
            requiredView(view, R.id.tvMessage),
            requiredView(view, R.id.tvShortage),
            requiredView(view, R.id.tvMyDblCoins),
            requiredView(view, R.id.progressBarButton)
        )
    }
}
