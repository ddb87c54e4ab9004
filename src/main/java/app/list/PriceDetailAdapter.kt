/*
 * Shows a fixed list of price lines, one title row per item. The description is the title, and the
 * amount formatted by formatPrice is the subtitle. Row views are looked up once per holder in
 * onCreateViewHolder, and a missing one throws with the resource name. Items are read by position
 * with no diffing, so the count and contents come straight from the ArrayList it was given.
 */
package app.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.screens.TitleRowBinding
import price.formatPrice
import utils.ViewLookup

class PriceDetailAdapter(
    private val items: ArrayList<PriceDetail>
) : RecyclerView.Adapter<PriceDetailViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceDetailViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(2063859736, parent, false)

        val titleView: TextView =
            ViewLookup.findChildViewById(view, 2063794250)
                ?: throw missingView(view, 2063794250)
        val subtitleView: TextView =
            ViewLookup.findChildViewById(view, 2063794256)
                ?: throw missingView(view, 2063794256)

        val titleRowBinding =
            TitleRowBinding(
                view as RelativeLayout,
                titleView,
                subtitleView
            )

        return PriceDetailViewHolder(titleRowBinding)
    }

    override fun onBindViewHolder(holder: PriceDetailViewHolder, position: Int) {
        val detail = items[position]
        val binding = holder.binding
        binding.titleView.text = detail.description
        binding.subtitleView.text = detail.amount.formatPrice()
    }

    override fun getItemCount(): Int = items.size

    private fun missingView(view: View, viewId: Int): NullPointerException =
        NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(viewId)
        )
}
