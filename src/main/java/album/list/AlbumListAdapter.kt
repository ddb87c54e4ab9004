/*
 * Shows app.detail2.Item entries in a RecyclerView, inflating one ItemBinding per holder and
 * filling it with thumbnail, name, description, quantity and formatted total price. Diffing comes
 * from the DiffUtil.ItemCallback passed in, so data arrives through submitList and
 * onBindViewHolder reads it back from currentList.
 */
package album.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.ui.binding.ItemBinding
import coil.load
import dbl.play.R
import app.detail2.Item as FavoriteItem
import price.formatPrice

class AlbumListAdapter(
    diffCallback: DiffUtil.ItemCallback<FavoriteItem>
) : ListAdapter<FavoriteItem, ListItemViewHolder>(diffCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ListItemViewHolder {
        return ListItemViewHolder(ItemBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

    override fun onBindViewHolder(holder: ListItemViewHolder, position: Int) {
        val item = currentList[position]
        with(holder.binding) {
            (image as ImageView).load(item.thumbnail) {
                placeholder(R.drawable.ic_default_square)
                error(R.drawable.ic_default_square)
                fallback(R.drawable.ic_default_square)
            }
            subtitle.text = item.name
            // The title row holds the description and is hidden when it is null.
            title.apply {
                text = item.description
                isVisible = item.description != null
            }
            footer.text = String.format("Quantity: %d", item.quantity)
            caption.text = item.totalPrice.formatPrice()
        }
    }

    override fun getItemCount(): Int {
        return currentList.size
    }
}
