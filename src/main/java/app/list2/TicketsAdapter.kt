package app.list2

import android.graphics.Color
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.customerservice.ClickDispatcher
import app.render.GroupState
import app.render.ItemPositionInfo
import app.ticket.TicketViewHolder
import dbl.play.model.ticket.MyTicket
import dbl.play.model.ticket.TicketTransaction

/**
 * The user's tickets in groups: each MyTicket (one status, such as waiting for payment or paid) is a header row,
 * followed by one row per transaction of it; a transaction's row opens its status's screen (ClickDispatcher kind 16).
 * groupRanges holds each group's first row (left) and row count (top), and rebuildGroups computes them anew after
 * the list changed; groupStates and selections keep the per-group and per-row checked flags, which the list's
 * owner resets when a group grows.
 */
class TicketsAdapter(@JvmField val tickets: List<*>, @JvmField val fragment: TicketsFragment) :
    RecyclerView.Adapter<TicketViewHolder>() {

    @JvmField
    var groupRanges: ArrayList<ItemPositionInfo>? = null

    @JvmField
    val groupStates = HashMap<Int, GroupState>()

    @JvmField
    val selections = SparseBooleanArray()

    fun rebuildGroups() {
        val ranges = ArrayList<ItemPositionInfo>()
        var start = 0
        for (item in tickets) {
            val count = 1 + ((item as MyTicket).ticketTransactions?.size ?: 0)
            ranges.add(ItemPositionInfo(start, count, 0))
            start += count
        }
        groupRanges = ranges
    }

    private fun ranges(): ArrayList<ItemPositionInfo> = groupRanges ?: run { rebuildGroups(); groupRanges!! }

    override fun getItemCount(): Int = ranges().sumOf { it.top }

    /** 0 for a group's header row, 1 for a transaction's row. */
    override fun getItemViewType(position: Int): Int = if (ranges().any { it.left == position }) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewHolder =
        TicketViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false),
            fragment
        )

    override fun onBindViewHolder(holder: TicketViewHolder, position: Int) {
        val group = ranges().indexOfLast { it.left <= position }
        val ticket = tickets[group] as MyTicket
        val title = holder.itemView.findViewById<TextView>(android.R.id.text1)
        val subtitle = holder.itemView.findViewById<TextView>(android.R.id.text2)
        val index = position - ranges()[group].left - 1
        if (index < 0) {
            title.text = ticket.statusName
            // A colour code that does not parse leaves the text's own colour.
            runCatching { Color.parseColor(ticket.colorCode) }.onSuccess { title.setTextColor(it) }
            subtitle.text = null
            holder.itemView.setOnClickListener(null)
            return
        }
        val transaction = ticket.ticketTransactions[index]
        title.text = transaction.ticket?.name
        subtitle.text = transaction.bookingNumber
        holder.itemView.isSelected = selections.get(position)
        holder.itemView.setOnClickListener(ClickDispatcher(holder, ticket, index, transaction))
    }
}
