/*
 * Backs three RecyclerView lists from one adapter, and the constructor used fixes the mode for
 * good. Mode 0 draws a seat grid from rows of TribuneSeat, colouring seats held by an Audience and
 * making open seats clickable. Mode 1 lists tribunes with their capacity and availability, and
 * marks the selected one. Mode 2 shows an expandable list of series and their regions, driven by a
 * TaskDispatcher. The untyped fields data, extra and callbacks hold different objects per mode and
 * are cast on every use, so what is stored must match the mode. The no-argument constructor leaves
 * all three null, so they must be set before the list is counted or bound.
 */
package app.ui.adapter

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import app.billing.BillingTaskHandler
import app.binding.ClickHandler
import util.CollectionUtils
import colors.ColorResolver
import expand.ExpandableGroup
import app.listener.ActionClickListener
import app.profile.DispatchingLambda
import app.ui.binding3.BankOptionBinding
import app.ui.match.SeriesClickListener
import app.ui.match.SeriesItemViewHolder
import app.ui.match.SeriesPickerDialog
import app.ui.match.SeriesViewHolder
import app.dispatch3.TaskDispatcher
import app.dispatch3.PurchasesResult
import app.view.ViewInflater
import util.ViewFinder
import app.widget.TintHelper
import dbl.play.model.match.SeriesExpandable
import dbl.play.model.ticket.Audience
import dbl.play.model.ticket.Tribune
import dbl.play.model.ticket.TribuneSeat

class TicketListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 0: seat grid, 1: tribune list, 2: expandable series list
    val mode: Int
    /**
     * By mode, data holds the seat rows (0), the tribune list (1) or a TaskDispatcher (2). extra
     * holds the audiences that took seats, the tribune presenter or a PurchasesResult. callbacks
     * holds the BillingTaskHandler given to each seat holder (0) or a SeriesPickerDialog (2).
     */
    @JvmField
    var data: Any? = null
    @JvmField
    var extra: Any? = null
    @JvmField
    var callbacks: Any? = null

    /** The tribune list's selected tribune, shown checked. */
    @JvmField
    var selectedTribuneId: Long? = null

    /** The tribune list's handler of a picked tribune: the presenter kept in extra. */
    val onTribuneSelected: Any?
        get() = extra

    constructor(data: List<List<TribuneSeat>>?, purchases: List<Audience>?, presenter: BillingTaskHandler?) : super() {
        mode = 0
        this.data = data
        // Note the order: the presenter goes to callbacks, which onCreateViewHolder reads, and the
        // audiences go to extra, which is read while binding seats.
        callbacks = presenter
        extra = purchases
    }

    constructor(items: List<Tribune>, presenter: DispatchingLambda?) : super() {
        mode = 1
        data = items
        extra = presenter
    }

    constructor() : super() {
        mode = 2
    }

    override fun getItemCount(): Int {
        return when (mode) {
            0 -> {
                // Rows may differ in length, so the count is the number of rows times the longest row.
                var total = 0
                @Suppress("UNCHECKED_CAST")
                val mat = data as List<List<TribuneSeat>>
                for (arr in mat) {
                    total = maxOf(total, arr.size)
                }
                // Example: rows of 3, 5 and 4 seats give 3 × 5 = 15 cells, and the cells past a
                // short row's end are bound as blank spaces.
                mat.size * total
            }
            1 -> (data as List<*>).size
            else -> {
                var itemCount = 0
                val data = data as TaskDispatcher
                // Mode 2 counts the sum of getChildCount over each index of the dispatcher's
                // primary list. data must already hold a TaskDispatcher, or the cast throws.
                for (a in (data.primary as List<*>).indices) {
                    itemCount += data.getChildCount(a)
                }
                itemCount
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            0 -> {
                // Seats are laid out column by column across the rows
                val rowCount = (data as List<List<TribuneSeat>>).size
                // Example with 3 rows: position 7 gives r = 1, c = 2, the third seat of the second
                // row. Position 14 gives r = 2, c = 4; a row of 4 seats has no index 4, so seat is
                // null and the cell stays invisible but keeps its space.
                val r = position.rem(rowCount)
                val c = position.div(rowCount)
                val row = (data as List<List<TribuneSeat>>)[r]
                val seat = if (row.size > c) row[c] else null
                (holder as SectionViewHolder).apply {
                    nameView.visibility = if (seat != null) View.VISIBLE else View.INVISIBLE
                    if (seat != null) {
                        nameView.text = seat.number
                        var bgColor = seat.bgColor
                        var textColor = seat.textColor
                        // A seat found among the audiences in extra takes the override colours
                        // instead of its own; the first match ends the search.
                        for (audience in (extra as List<Audience>)) {
                            if (seat.id == audience.seat.id) {
                                // Seat already taken by one of the audiences
                                bgColor = 2131099732
                                textColor = android.R.color.white
                                break
                            }
                        }
                        nameView.setTextColor(ColorResolver.resolve(itemView.context, textColor))
                        nameView.setBackgroundColor(ColorResolver.resolve(itemView.context, bgColor))
                        // Only seats whose status id is 1 get a click listener. Others have theirs
                        // cleared, since a recycled holder may still carry the listener of an
                        // earlier seat.
                        if (seat.status.id == 1) {
                            nameView.setOnClickListener(ClickHandler(2, this, seat))
                        } else {
                            nameView.setOnClickListener(null)
                        }
                    }
                }
            }
            1 -> {
                val binding = (holder as TribuneBindingViewHolder).binding
                val item = (data as List<Tribune>)[position]
                // A null selectedTribuneId matches no tribune id, so then no row is shown
                // selected.
                val selectedId = selectedTribuneId
                val clickListener = DispatchingLambda(2, this)
                (binding.nameText as TextView).text = item.name
                (binding.capacityText as TextView).text = String.format("Capacity %d seats", item.totalSeats)
                // A tribune with no available seats reads "Sold Out" and takes the second colour
                // instead of showing a count.
                val availabilityText = if (item.availableSeats > 0) String.format("%d available", item.availableSeats) else "Sold Out"
                val availabilityColor = if (item.availableSeats > 0) 2131099822 else 2131099839
                val availableText = binding.availableText as TextView
                availableText.text = availabilityText
                TintHelper.applyTint(availableText, ColorStateList.valueOf(ColorResolver.resolve(holder.itemView.context, availabilityColor)))
                (binding.selectedContainer as RelativeLayout).isSelected = item.id == selectedId
                holder.itemView.setOnClickListener(ClickHandler(3, item, clickListener))
            }
            else -> {
                val data = data as TaskDispatcher
                // getExpandableItemPosition maps the flat position to a group index, a child index
                // and a row type, and the group is taken from the dispatcher's primary list.
                val transactionInfo = data.getExpandableItemPosition(position)
                val item = (data.primary as List<*>)[transactionInfo.groupPos] as ExpandableGroup
                when (transactionInfo.type) {
                    // Type 1 rows are regions, and childPos indexes the series' regions list.
                    1 -> {
                        (holder as SeriesViewHolder).also {
                            val region = (item as SeriesExpandable).series.regions[transactionInfo.childPos]
                            it.title.text = region.name
                            it.itemView.setOnClickListener(SeriesClickListener(it, item.series, region, position, transactionInfo.childPos))
                        }
                    }
                    2 -> {
                        (holder as SeriesItemViewHolder).also {
                            val series = (item as SeriesExpandable).series
                            it.title.text = series.name
                            val isRegioned = if (CollectionUtils.isEmpty(series.regions)) 0 else 2131231400
                            it.title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, isRegioned, 0)
                            it.itemView.setOnClickListener(ActionClickListener(3, it, series))
                            // The purchase flag is found by this group's index in the
                            // PurchasesResult dispatcher's primary list, whose secondary
                            // BooleanArray runs parallel to it. A group absent from that list
                            // gives index -1, and the array access throws.
                            val purchases = (extra as PurchasesResult).dispatcher as TaskDispatcher
                            val indexPurchased = (purchases.primary as List<*>).indexOf(item)
                            // Purchased series get the first end icon, and the rest get the
                            // second.
                            if ((purchases.secondary as BooleanArray)[indexPurchased]) {
                                it.title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 2131231376, 0)
                            } else {
                                it.title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 2131231400, 0)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (mode) {
            0 -> {
                val view = ViewInflater.inflate(parent, 2131558718, parent, false)
                // Each seat holder receives the BillingTaskHandler from callbacks, which may be
                // null.
                SectionViewHolder(view, callbacks as BillingTaskHandler?)
            }
            1 -> {
                val view = ViewInflater.inflate(parent, 2131558716, parent, false)
                // missingId always holds the id being looked up, so when a view is absent the
                // exception below names the first missing one. The image view is required but is
                // not passed to the binding.
                var missingId = 2131362417
                if (ViewFinder.findChildViewById(view, 2131362417) as AppCompatImageView? != null) {
                    missingId = 2131363287
                    val capacityText = ViewFinder.findChildViewById(view, 2131363287) as TextView?
                    if (capacityText != null) {
                        missingId = 2131363321
                        val nameText = ViewFinder.findChildViewById(view, 2131363321) as TextView?
                        if (nameText != null) {
                            missingId = 2131363336
                            val availableText = ViewFinder.findChildViewById(view, 2131363336) as TextView?
                            if (availableText != null) {
                                val layout = view as RelativeLayout
                                return TribuneBindingViewHolder(BankOptionBinding(layout, capacityText, nameText, availableText, 1))
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> {
                // Mode 2 builds holders by the row type from getItemViewType: 2 gives series rows
                // and 1 gives region rows. Each is handed the SeriesPickerDialog from callbacks,
                // which may be null.
                val listener = callbacks as SeriesPickerDialog?
                when (viewType) {
                    2 -> {
                        val view = ViewInflater.inflate(parent, 2131558695, parent, false)
                        SeriesItemViewHolder(view).apply {
                            view.setOnClickListener(this)
                            this.title = view.findViewById<TextView>(2131362909)
                            this.dialog = listener
                            this.adapter = this@TicketListAdapter
                        }
                    }
                    1 -> {
                        val view = ViewInflater.inflate(parent, 2131558690, parent, false)
                        SeriesViewHolder(view).apply {
                            this.title = view as TextView
                            this.fragment = listener
                        }
                    }
                    else -> throw IllegalArgumentException("viewType is not valid")
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (mode) {
            // Mode 2 reports the dispatcher's row type so that onCreateViewHolder and
            // onBindViewHolder pick the same holder class; the other modes use a single view type.
            2 -> (data as TaskDispatcher).getExpandableItemPosition(position).type
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Mode 1 always turns stable ids on, whatever is asked. RecyclerView throws if this is called
     * after observers are registered.
     */
    override fun setHasStableIds(hasStableIds: Boolean) {
        when (mode) {
            1 -> super.setHasStableIds(true)
            else -> super.setHasStableIds(hasStableIds)
        }
    }

    override fun getItemId(position: Int): Long {
        return when (mode) {
            // In mode 1 the stable ids are tribune ids, so they must be unique within the list.
            1 -> (data as List<Tribune>)[position].id
            else -> super.getItemId(position)
        }
    }

}
