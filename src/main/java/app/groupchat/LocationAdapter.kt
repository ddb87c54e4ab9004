package app.groupchat

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.location.ui.FinderSelectionLocationDataView
import app.ui.DiffCallback
import dbl.play.friendfinder.R

/**
 * The friend finder's location options, one radio button a row. A tap checks that row alone and
 * hands its id to [adsOnRadioSelectionListener]. [kind] is the list the sheet made it for.
 */
class LocationAdapter(
    @JvmField val kind: Int,
    private val adsOnRadioSelectionListener: (Int) -> Unit,
) : ListAdapter<Any, LocationAdapter.ViewHolder>(DiffCallback(6)) {

    class ViewHolder(val radioButton: RadioButton) : RecyclerView.ViewHolder(radioButton)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.finder_item_radio_selection, parent, false) as RadioButton
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) as FinderSelectionLocationDataView
        holder.radioButton.text = item.text
        holder.radioButton.isChecked = item.isSelected
        holder.radioButton.setOnClickListener {
            // The items are the view model's own, so the choice stays when the list is filtered.
            for (option in currentList) {
                (option as FinderSelectionLocationDataView).isSelected = option.id == item.id
            }
            notifyDataSetChanged()
            adsOnRadioSelectionListener(item.id)
        }
    }
}
