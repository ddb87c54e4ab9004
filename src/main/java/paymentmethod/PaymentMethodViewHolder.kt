package paymentmethod

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding5.ItemStatisticBinding

/**
 * Row of a payment method list: the method's icon, name and choice button.
 */
class PaymentMethodViewHolder(val binding: ItemStatisticBinding) : RecyclerView.ViewHolder(binding.root)
