/*
 * Stores the views of one cart row as public fields, with a CardView as its root and another
 * CardView in remove. Nothing here inflates or finds them, so the caller that builds it decides
 * which view fills each slot.
 */
package dbl.play.store.databinding

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding
import com.google.android.material.imageview.ShapeableImageView

/** The views of layout cart_item, in the order CartAdapter.kt passes them. */
class CartItemBinding(
    private val rootView: CardView,
    @JvmField val remove: CardView,
    @JvmField val image: ShapeableImageView,
    @JvmField val minus: TextView,
    @JvmField val itemDetail: TextView,
    @JvmField val plus: TextView,
    @JvmField val name: TextView,
    @JvmField val price: TextView,
    @JvmField val quantity: TextView
) : ViewBinding {

    override fun getRoot(): CardView = rootView
}
