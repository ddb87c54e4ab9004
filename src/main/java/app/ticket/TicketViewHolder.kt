package app.ticket

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/** A row of the user's tickets; a click opens the ticket's screen from [fragment]. */
class TicketViewHolder(itemView: View, @JvmField val fragment: Fragment) : RecyclerView.ViewHolder(itemView)
