/*
 * Shows room requests in a RecyclerView, inflating and binding rows by hand. Each bind loads the
 * sender's avatar, fills in the name and relative time, and routes confirm, reject and avatar taps
 * to the three callbacks given at construction. Rows come from the list submitted to ListAdapter.
 * Confirm and reject callbacks receive the row's RoomRequestDataView, and the avatar callback
 * receives its sender User.
 */
package app.chat.requests

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.google.android.material.imageview.ShapeableImageView

import databinding.RoomRequestItemBinding
import dbl.play.chat.R
import imageloader.ImageLoaders
import app.image.attach.ImageRequestBuilder
import app.ui.DiffCallback
import app.util.timeAgo
import util.ViewFinder

internal class RoomRequestListAdapter (
    val onConfirmClicked: (RoomRequestDataView) -> Unit,
    val onRejectClicked: (RoomRequestDataView) -> Unit,
    val onAvatarClicked: (User) -> Unit
) : ListAdapter<RoomRequestDataView, RoomRequestViewHolder> (DiffCallback(4) as DiffUtil.ItemCallback<RoomRequestDataView>) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomRequestViewHolder {
        // Inflated with attachToRoot false so that RecyclerView can attach the row itself.
        val view = LayoutInflater.from(parent.context).inflate(2030501917, parent, false)
        // Holds the id of the first required child that is missing, for the error message
        var missingId = 2030436365
        // Each required child is looked up in turn, and missingId is advanced before each lookup,
        // so when one lookup returns null the final throw names exactly that view. For example, if
        // this lookup succeeds and the next returns null, missingId still holds that next id when
        // the throw runs.
        val btnConfirm = ViewFinder.findChildViewById(view, missingId) as Button?
        if (btnConfirm != null) {
            missingId = 2030436401
            val ivAvatar = ViewFinder.findChildViewById(view, missingId) as ShapeableImageView?
            if (ivAvatar != null) {
                missingId = 2030436423
                val ivReject = ViewFinder.findChildViewById(view, missingId) as ImageView?
                if (ivReject != null) {
                    // This child and the next two only have to be present; they are checked but
                    // not kept in the binding.
                    missingId = 2030436428
                    if ((ViewFinder.findChildViewById(view, missingId) as ImageView?) != null) {
                        missingId = 2030436435
                        if ((ViewFinder.findChildViewById(view, missingId) as LinearLayout?) != null) {
                            missingId = 2030436438
                            if ((ViewFinder.findChildViewById(view, missingId) as LinearLayout?) != null) {
                                missingId = 2030436482
                                val tvTime = ViewFinder.findChildViewById(view, missingId) as TextView?
                                if (tvTime != null) {
                                    missingId = 2030436484
                                    val tvName = ViewFinder.findChildViewById(view, missingId) as TextView?
                                    if (tvName != null) {
                                        // The row root must be a RelativeLayout, or this cast
                                        // throws.
                                        val layout = view as RelativeLayout
                                        val binding = RoomRequestItemBinding(layout, btnConfirm, ivAvatar, ivReject, tvTime, tvName)
                                        return RoomRequestViewHolder(binding)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: "
            .plus(view.resources.getResourceName(missingId)))
    }

    override fun onBindViewHolder(holder: RoomRequestViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding

        // Image loading is enqueued on every bind, with the sender's avatar as data and this
        // ImageView as target.
        binding.ivAvatar.run {
            ImageLoaders.get(context).enqueue(
                ImageRequestBuilder(context).apply {
                    data = item.sender.avatar
                    target(this@run)
                }.build()
            )
            setOnClickListener { onAvatarClicked(item.sender) }
        }

        binding.tvName.text = item.sender.name
        // When createdAt is null, tvTime is cleared so it does not keep the text the view last
        // held.
        binding.tvTime.text = item.createdAt?.let { createdAt ->
            binding.root.context
                .getString(R.string.chat_invitation_label, createdAt.timeAgo())
        }

        // Listeners are set again on every bind, so a recycled holder's taps act on the item it
        // now shows rather than one bound earlier.
        binding.btnConfirm.setOnClickListener { onConfirmClicked(item) }
        binding.ivReject.setOnClickListener { onRejectClicked(item) }
    }

    override fun getItemCount() = currentList.size
}
