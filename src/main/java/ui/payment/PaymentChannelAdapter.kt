package ui.payment

import androidx.recyclerview.widget.RecyclerView
import dbl.play.domain.payment.PaymentChannel

/** A list of payment channels that shows which one the user picked. */
abstract class PaymentChannelAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The channel picked, or null before any pick. */
    var channel: PaymentChannel? = null
}
