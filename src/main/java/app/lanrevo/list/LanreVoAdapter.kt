/*
 * Binds event passport rows in a ListAdapter, deriving each row's date line, status colour, card
 * background and clickability from item.status.id. For example, id 1 shows the start date in a
 * success colour and cannot be clicked. Id 2 shows the end date in a warning colour, and id 3
 * shows the end date greyed on a darker card.
 */
package app.lanrevo.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import app.util.formatDateIndonesian
import coil.load
import dbl.play.eventpassport.R
import dbl.play.eventpassport.databinding.ItemEventPassportBinding
import belsaza.GiftDiffCallback

class LanreVoAdapter(
    private val onItemClick: (Item) -> Unit
) : ListAdapter<Item, ItemViewHolder>(GiftDiffCallback(2)) {

    override fun getItemCount(): Int = currentList.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = this@LanreVoAdapter.getItem(position)

        holder.binding.apply {
            thumbnail.load(item.thumbnail) {
                // The same colour stands in while the image loads and when it fails.
                placeholder(R.color.image_placeholder)
                error(R.color.image_placeholder)
            }
            title.text = item.title

            // Any other id gets no date text.
            val date = when (item.status.id) {
                1 -> {
                    holder.itemView.context.getString(R.string.base_register_start, formatDateIndonesian(item.startDate, "dd MMM yyyy, HH:mm z"))
                }

                2 -> {
                    holder.itemView.context.getString(R.string.base_register_active_to, formatDateIndonesian(item.endDate, "dd MMM yyyy, HH:mm z"))
                }

                3 -> {
                    holder.itemView.context.getString(R.string.base_event_passport_end, formatDateIndonesian(item.endDate, "dd MMM yyyy, HH:mm z"))
                }

                else -> null
            }
            this.date.text = date

            status.text = item.status.label

            // Only ids 1 and 2 get their own colour; everything else, including unknown ids, uses
            // the disabled colour.
            val colorStatus = when (item.status.id) {
                1 -> R.color.success_base
                2 -> R.color.warning_base
                else -> R.color.disable
            }
            status.setTextColor(ContextCompat.getColor(holder.itemView.context, colorStatus))

            val colorBg = when (item.status.id) {
                3 -> R.color.bg_darker
                else -> android.R.color.white
            }
            root.setCardBackgroundColor(ContextCompat.getColor(holder.itemView.context, colorBg))

            // The listener is set or cleared on every bind because holders are recycled; without
            // the reset, a row for id 1 could keep a previous item's click handler.
            if (item.status.id != 1) {
                root.setOnClickListener {
                    onItemClick(item)
                }
            } else {
                root.setOnClickListener(null)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_event_passport, parent, false)
        val binding = ItemEventPassportBinding.bind(view)
        return ItemViewHolder(binding)
    }
}
