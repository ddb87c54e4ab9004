package app.lineitem

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TableBinding

/** One line item of a list, held through its table binding. */
class LineItemViewHolder(val binding: TableBinding) : RecyclerView.ViewHolder(binding.root)
