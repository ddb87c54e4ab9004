/*
 * Shows home store items as material cards in a RecyclerView. ListAdapter diffs each submitted
 * list with ItemDiffCallback. onCreateViewHolder looks up the six child views of the inflated
 * material_card layout one by one and wraps them in a MaterialCardBinding for MaterialCardHolder.
 * onBindViewHolder hands each item and the shared click handler to that holder.
 */
package app.home.adapter2

import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.view.ViewInflater
import app.home.HomeSectionClickHandler
import util.ViewFinder
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import dbl.play.R
import app.ui.binding3.MaterialCardBinding
import dbl.play.domain.home.HomeStore

class StoreAdapter(private val clickListener: HomeSectionClickHandler) :
    ListAdapter<HomeStore.Item, MaterialCardHolder>(ItemDiffCallback() as DiffUtil.ItemCallback<HomeStore.Item>) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MaterialCardHolder {
        val view = ViewInflater.inflate(parent, R.layout.material_card, parent, false)

        // missingId always holds the ID being looked up. If any lookup returns null, the nesting
        // falls through to the throw below with that ID. For example, when tv_promo is absent, the
        // error names tv_promo and later views are never searched.
        var missingId = R.id.iv_cover
        val ivCover = ViewFinder.find<ShapeableImageView>(view, missingId)
        if (ivCover != null) {
            missingId = R.id.layout_price_cross
            val layoutPriceCross = ViewFinder.find<RelativeLayout>(view, missingId)
            if (layoutPriceCross != null) {
                missingId = R.id.tv_promo
                val tvPromo = ViewFinder.find<TextView>(view, missingId)
                if (tvPromo != null) {
                    missingId = R.id.tv_title
                    val tvTitle = ViewFinder.find<AppCompatTextView>(view, missingId)
                    if (tvTitle != null) {
                        missingId = R.id.tv_price_cross
                        val tvPriceCross = ViewFinder.find<AppCompatTextView>(view, missingId)
                        if (tvPriceCross != null) {
                            missingId = R.id.tv_price
                            val tvPrice = ViewFinder.find<AppCompatTextView>(view, missingId)
                            if (tvPrice != null) {
                                // This point is reached only when all six views were found. The
                                // root is cast to MaterialCardView.
                                return MaterialCardHolder(
                                    MaterialCardBinding(
                                        view as MaterialCardView,
                                        ivCover,
                                        layoutPriceCross,
                                        tvPromo,
                                        tvTitle,
                                        tvPriceCross,
                                        tvPrice
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
        // The exception names the resource of the first missing view.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
    }

    override fun onBindViewHolder(
        holder: MaterialCardHolder,
        position: Int
    ) {
        holder.bind(getItem(position), clickListener)
    }

    /**
     * The count always matches the list last submitted.
     */
    override fun getItemCount() = currentList.size
}
