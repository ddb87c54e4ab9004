package app.user

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.list.ItemActionListener

/**
 * A user row: avatar, name and team name. The adapter sets the views and the listener after
 * inflating the row.
 */
class UserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    lateinit var listener: ItemActionListener
    lateinit var avatar: ImageView
    lateinit var name: TextView
    lateinit var teamName: TextView
}
