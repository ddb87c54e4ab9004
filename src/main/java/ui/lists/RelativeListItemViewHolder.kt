package ui.lists

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TextBinding

/** Row of a label and its value. */
class RelativeListItemViewHolder(source: TextBinding) : RecyclerView.ViewHolder(source.root) {

    @JvmField
    val binding = Views(source.title as TextView, source.text as TextView)

    /** The row's label and value views. */
    class Views(@JvmField val title: TextView, @JvmField val value: TextView)
}
