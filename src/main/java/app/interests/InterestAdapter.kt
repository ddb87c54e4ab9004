/*
 * Shows interest rows as check boxes and keeps each row's selected flag in the adapter's own
 * submitted list. Each new row must contain its check box. Each bind sets the box from the item
 * and attaches an InterestCheckListener built from the item, the binding and a SelectionLambda of
 * kind 0. When run, that lambda submits a copy of the list with the toggled item's flag changed,
 * then reports the ID and new state through onSelectionChanged.
 */
package app.interests

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RelativeLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.customerservice.ItemDiffCallback
import inflation.ViewInflater
import app.ui.binding3.ToolbarBinding
import androidx.viewbinding.ViewBindings as ViewLookup

class InterestAdapter(
    @JvmField var selectionMode: Int,
    val onSelectionChanged: (Int, Boolean) -> Unit,
) : ListAdapter<InterestItemView, InterestViewHolder>(ItemDiffCallback(1) as DiffUtil.ItemCallback<InterestItemView>) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InterestViewHolder {
        val view = ViewInflater.inflate(
            parent,
            2131558831,
            parent,
            false
        )
        // A row layout without the check box fails here, with the resource name in the message,
        // rather than later at bind.
        val checkBox: CheckBox =
            ViewLookup.findChildViewById(view, 2131362028)
                ?: throw missingView(view, 2131362028)
        return InterestViewHolder(
            this,
            ToolbarBinding(
                view as RelativeLayout,
                checkBox,
                3
            )
        )
    }

    override fun onBindViewHolder(holder: InterestViewHolder, position: Int) {
        val item = getItem(position)
        val selectionLambda = SelectionLambda(
            0,
            this
        )
        val binding = holder.binding
        (binding.target as CheckBox).text = item.text
        val checkBox = binding.target as CheckBox
        // Setting isChecked with a listener still attached would fire the listener left on this
        // recycled row for its previous item, so it is cleared first and replaced after the state
        // is set.
        checkBox.setOnCheckedChangeListener(null)
        checkBox.isChecked = item.selected
        checkBox.setOnCheckedChangeListener(
            InterestCheckListener(
                holder.owner,
                item,
                selectionLambda,
                item,
                binding
            )
        )
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun getItemId(position: Int): Long {
        return currentList[position].id.toLong()
    }

    private fun missingView(view: View, viewId: Int): NullPointerException =
        NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(
                viewId
            )
        )
}
