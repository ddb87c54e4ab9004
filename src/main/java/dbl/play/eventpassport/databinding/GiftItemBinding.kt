/*
 * Builds the views of one row so callers can set them as fields. inflate creates the row from its
 * layout and passes the root to bind, which finds the card, avatar, name, detail, divider and
 * footer under the root LinearLayout by id.
 */
package dbl.play.eventpassport.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding
import databinding.requiredView
import dbl.play.eventpassport.R

/** The views of layout gift_item that the code reaches. */
class GiftItemBinding(
    private val rootView: LinearLayout,
    @JvmField val card: CardView,
    @JvmField val avatar: ImageView,
    @JvmField val nameText: TextView,
    @JvmField val detailText: TextView,
    @JvmField val divider: TextView,
    @JvmField val footer: View
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * Passes a null parent and false, so the row comes back unattached and the caller adds it.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): GiftItemBinding = inflate(inflater, null, false)

        /**
         * When attaching, inflate returns parent, so the new row is taken as the parent's last
         * child; a null parent with attachToParent true throws at the !!.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): GiftItemBinding =
            bind(inflater.inflate(R.layout.gift_item, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        /**
         * The view must be the row's root LinearLayout, or the cast throws.
         */
        @JvmStatic
        fun bind(view: View): GiftItemBinding = GiftItemBinding(
            view as LinearLayout,
            requiredView(view, R.id.card),
            requiredView(view, R.id.avatar),
            requiredView(view, R.id.nameText),
            requiredView(view, R.id.detailText),
            requiredView(view, R.id.divider),
            requiredView(view, R.id.footer)
        )
    }
}
