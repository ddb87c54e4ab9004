package app.payment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import dbl.play.domain.payment.PaymentChannel

/** One payment channel of a list; a tap on it goes to [onChannelClick] with this holder and the channel. */
class PaymentChannelViewHolder(
    itemView: View,
    val onChannelClick: (PaymentChannelViewHolder, PaymentChannel) -> Unit,
) : RecyclerView.ViewHolder(itemView)
