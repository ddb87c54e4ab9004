/*
 * Binds a photo tile: inflate builds the tile against an optional parent, and bind finds its eight
 * children by id, throwing with the id's name on the first one missing.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import dbl.play.R

/** A photo tile (layout photo_item): thumbnail, price, lock and bought marks, label and promo price. */
class PhotoItemBinding(
    private val rootView: View,
    @JvmField val thumbnail: ImageView,
    @JvmField val priceLabel: TextView,
    @JvmField val lockIcon: View,
    @JvmField val purchasedIcon: View,
    @JvmField val badgeBackground: View,
    @JvmField val labelText: TextView,
    @JvmField val promoContainer: View,
    @JvmField val originalPriceText: TextView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        /**
         * The parent only supplies layout params and the tile is never attached here, so the
         * caller adds it. A null parent leaves the root's layout attributes unapplied.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): PhotoItemBinding =
            bind(inflater.inflate(R.layout.photo_item, parent, false))

        /**
         * Lookups follow the constructor's order, so the first absent id in that order is the one
         * reported.
         */
        @JvmStatic
        fun bind(view: View): PhotoItemBinding = PhotoItemBinding(
            view,
            requiredView(view, R.id.thumbnail),
            requiredView(view, R.id.priceLabel),
            requiredView(view, R.id.lockIcon),
            requiredView(view, R.id.purchasedIcon),
            requiredView(view, R.id.badgeBackground),
            requiredView(view, R.id.labelText),
            requiredView(view, R.id.promoContainer),
            requiredView(view, R.id.originalPriceText)
        )
    }
}
