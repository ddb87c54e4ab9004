package app.ui.binding3

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView

/** A short video's page: the view that taps show and hide, and its buffering bar. */
class ItemViewHolder(itemView: View, @JvmField val progressBar: ProgressBar) : RecyclerView.ViewHolder(itemView)
