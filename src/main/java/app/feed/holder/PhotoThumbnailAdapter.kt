/*
 * Shows a row of photo thumbnails and loads each one asynchronously into a ThumbnailTarget that
 * knows whether its row is selected. The adapter keeps the selected index as its own mutable
 * state. A click moves the selection, redraws the old and new rows so their targets are rebuilt,
 * then passes the photo string to the caller.
 */
package app.feed.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import app.ui.binding.TextBinding
import util.ViewFinder

class PhotoThumbnailAdapter(
    private var selectedIndex: Int,
    private val photos: List<String>,
    private val onItemClick: (String) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val selected = selectedIndex == position
        val photo = photos[position]
        // The cast holds because onCreateViewHolder only ever returns a BindingViewHolder or
        // throws.
        holder as BindingViewHolder

        val request = ImageRequest.Builder(holder.itemView.context)
            .data(photo)
            .target(ThumbnailTarget(holder.binding, selected))
            .build()
        holder.itemView.context.imageLoader.enqueue(request)
        holder.itemView.setOnClickListener {
            // Save the old index before overwriting it so that row can be redrawn as unselected;
            // selecting row 3 while row 1 was selected refreshes rows 1 and 3.
            val lastIndex = selectedIndex
            selectedIndex = position

            notifyItemChanged(lastIndex)
            notifyItemChanged(position)

            onItemClick(photo)
        }
    }

    override fun getItemCount(): Int = photos.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(2114191408, parent, false)
        // Id of the child view reported when it is missing
        var missingId = 2114125877
        val image = ViewFinder.findChildViewById(view, 2114125877) as AppCompatImageView?
        if (image != null) {
            // Once the image is found, a later failure reports the second child id instead.
            missingId = 2114125882
            val masker = ViewFinder.findChildViewById(view, 2114125882) as View?
            if (masker != null) {
                val binding = TextBinding(view as FrameLayout, image, masker, 4)
                return BindingViewHolder(binding)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
