package standings

import android.view.View
import android.widget.TableLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A group's standings: the group name, the table of positions and teams, and the table of their numbers. */
class StandingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    lateinit var groupName: TextView
    lateinit var headerTable: TableLayout
    lateinit var contentTable: TableLayout
}
