package app.payment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import app.profile.DispatchingLambda
import dbl.play.domain.payment.PaymentChannel
import ui.payment.PaymentChannelAdapter

/**
 * The payment channels an invoice can be paid over, one checkable row each. A tap on a row hands
 * the channel to [onPick] with this adapter; the row of the picked [channel] shows checked.
 */
class PaymentChannelsAdapter(
    private val onPick: (PaymentChannelAdapter, PaymentChannel) -> Unit,
) : PaymentChannelAdapter() {

    /** The channels shown; a new list redraws every row. */
    var channels: List<PaymentChannel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = channels.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PaymentChannelViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_single_choice, parent, false)
        ) { _, channel -> onPick(this, channel) }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val channel = channels[position]
        val row = holder.itemView as CheckedTextView
        row.text = channel.name
        row.isChecked = channel == this.channel
        // Any case past 28 of DispatchingLambda hands the channel to the holder's onChannelClick.
        row.setOnClickListener { DispatchingLambda(29, holder).invoke(channel) }
    }
}
