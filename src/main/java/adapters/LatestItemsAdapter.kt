package adapters

import academy.gallery.Album
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.play.academy.presentation.home.ViewBinders
import app.ui.binding5.ItemPaymentBinding
import gallery.AlbumViewHolder

/**
 * The gallery's strip of the latest albums: one album card a row, and a tap on a card hands
 * that album to [clickListener], the same listener as the gallery list's own.
 */
class LatestItemsAdapter(
    private val albums: List<Album>,
    private val clickListener: (Any) -> Unit
) : RecyclerView.Adapter<AlbumViewHolder>() {

    override fun getItemCount(): Int = albums.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder =
        AlbumViewHolder(ItemPaymentBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) {
        val album = albums[position]
        // The count label is always plural, as in the gallery list: 12 photos gives "12 Photos".
        with(ViewBinders) {
            holder.binding.bindCard(album.thumbnail, album.title, "${album.totalPhotos} Photos", album.date)
        }
        holder.binding.card.setOnClickListener { clickListener(album) }
    }
}
