package app.school

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import dbl.play.databinding.ViewSchoolProfileStatisticBinding

/**
 * One row of a school's statistics: its icon, label and value.
 */
class StatisticViewHolder(private val views: ViewSchoolProfileStatisticBinding) : RecyclerView.ViewHolder(views.root) {

    fun binding(item: Item) {
        views.label.text = item.label
        views.value.text = item.value.toString()
        Glide.with(views.icon).load(item.icon).into(views.icon)
    }
}
