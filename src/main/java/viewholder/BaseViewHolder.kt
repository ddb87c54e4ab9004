package viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A list row's holder over [itemView]. */
abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
