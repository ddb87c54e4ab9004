package app.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The holder of one row of an [ItemAdapter]. */
abstract class ViewHolderBase(itemView: View) : RecyclerView.ViewHolder(itemView)
