package app.payment.invoice

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.InvoiceItemBinding

/** One invoice line, held through its binding. */
class InvoiceItemViewHolder(val binding: InvoiceItemBinding) : RecyclerView.ViewHolder(binding.root)
