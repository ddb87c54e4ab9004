package reward

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.list.ItemActionListener

/** A quest reward in a list: its image, name, points, how many were claimed, and its claim button. */
class RewardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    lateinit var listener: ItemActionListener
    lateinit var image: ImageView
    lateinit var title: TextView
    lateinit var claimedText: TextView
    lateinit var pointsText: TextView
    lateinit var claimButton: View
    lateinit var lockIcon: View
}
