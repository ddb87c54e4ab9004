/*
 * Builds one card's views so callers can fill them as fields. inflate creates the card from its
 * layout and passes the root to bind, which finds the thumbnail, title, date and status by id
 * under the MaterialCardView.
 */
package dbl.play.eventpassport.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView
import databinding.requiredView
import dbl.play.eventpassport.R

/** The views of layout item_event_passport that the code reaches: a card with image, title, date and status. */
class ItemEventPassportBinding(
    private val rootView: MaterialCardView,
    @JvmField val thumbnail: ImageView,
    @JvmField val title: TextView,
    @JvmField val date: TextView,
    @JvmField val status: TextView
) : ViewBinding {

    override fun getRoot(): MaterialCardView = rootView

    companion object {
        /**
         * Inflates with no parent and without attaching; the caller adds the card itself.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemEventPassportBinding = inflate(inflater, null, false)

        /**
         * Attaching makes inflate return the parent, so the card is read back as the parent's last
         * child; parent must not be null then.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemEventPassportBinding =
            bind(inflater.inflate(R.layout.item_event_passport, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        /**
         * The view must be the card's root MaterialCardView, or the cast throws.
         */
        @JvmStatic
        fun bind(view: View): ItemEventPassportBinding = ItemEventPassportBinding(
            view as MaterialCardView,
            requiredView(view, R.id.thumbnail),
            requiredView(view, R.id.title),
            requiredView(view, R.id.date),
            requiredView(view, R.id.status)
        )
    }
}
