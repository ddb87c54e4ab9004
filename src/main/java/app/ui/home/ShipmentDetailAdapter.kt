/*
 * Shows shipment details as cards in a RecyclerView and diffs submitted lists with the given
 * callback. Each holder is built by checking every required child view in turn. Binding styles a
 * row by its position: the first row is highlighted and the last row hides its footer.
 */
package app.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.core.content.ContextCompat as ContextColors
import util.ViewFinder
import com.google.android.material.imageview.ShapeableImageView
import dbl.play.R as AppR
import dbl.play.store.R
import app.ui.binding.ItemCardBinding

class ShipmentDetailAdapter(diffCallback: DiffUtil.ItemCallback<ShipmentDetail>) :
    ListAdapter<ShipmentDetail, ListItemHolder>(diffCallback) {

    /**
     * Counts the submitted list, which the bind step compares against to find the last row.
     */
    override fun getItemCount(): Int = currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListItemHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_card, parent, false)
        // missingId follows the lookup chain, so the exception names the first child not found;
        // for example, with container and image present but no title, it names R.id.title.
        var missingId = R.id.container
        val container = ViewFinder.findChildViewById(view, missingId) as RelativeLayout?
        if (container != null) {
            missingId = R.id.image
            val image = ViewFinder.findChildViewById(view, missingId) as ShapeableImageView?
            if (image != null) {
                missingId = R.id.title
                val title = ViewFinder.findChildViewById(view, missingId) as TextView?
                if (title != null) {
                    missingId = R.id.subtitle
                    val subtitle = ViewFinder.findChildViewById(view, missingId) as TextView?
                    if (subtitle != null) {
                        missingId = R.id.caption
                        val caption = ViewFinder.findChildViewById(view, missingId) as TextView?
                        if (caption != null) {
                            missingId = R.id.divider
                            val divider = ViewFinder.findChildViewById(view, missingId)
                            if (divider != null) {
                                return ListItemHolder(
                                    ItemCardBinding(
                                        view as RelativeLayout, container, image, title, subtitle, caption, divider
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: ListItemHolder, position: Int) {
        val item = currentList[position]
        val count = itemCount
        // The fields land crosswise: the caption shows the title, the subtitle shows the
        // description, and the title view shows the displayed date.
        holder.binding.run {
            caption.text = item.title
            subtitle.text = item.description
            title.text = item.displayedDate
            // With three items, position 2 is last and hides its footer, while positions 0 and 1
            // keep theirs.
            val isLast = holder.bindingAdapterPosition == count - 1
            footer.isVisible = isLast.not()
            // Only position 0 is selected, and it gets the primary colour on its image and a
            // white_50 footer; all other rows get inverseOnSurface and black_12.
            val isFirst = holder.bindingAdapterPosition == 0
            root.isSelected = isFirst
            val resId = if (isFirst) AppR.color.md_theme_primary else AppR.color.md_theme_inverseOnSurface
            val color = ContextColors.getColor(holder.itemView.context, resId)
            image.setBackgroundColor(color)
            footer.setBackgroundResource(if (isFirst) R.color.white_50 else R.color.black_12)
        }
    }
}
