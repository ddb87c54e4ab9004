package paymentmethod

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding5.ToolbarLayoutBinding

/**
 * Row of a payment method list that names the group of methods below it.
 */
class LabelViewHolder(val binding: ToolbarLayoutBinding) : RecyclerView.ViewHolder(binding.root)
