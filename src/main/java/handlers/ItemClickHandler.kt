package handlers

import androidx.recyclerview.widget.RecyclerView
import app.school.SchoolProfileFragment
import app.school.Item as Statistic
import app.school.StatisticViewHolder
import ui.binding.DelegateListAdapter

/** Binds a row of the school profile's statistics list (kind 4) to its statistic. */
class ItemClickHandler(@JvmField val kind: Int, @JvmField val fragment: SchoolProfileFragment) :
    (DelegateListAdapter<Statistic>, RecyclerView.ViewHolder, Statistic, Int) -> Unit {

    override fun invoke(adapter: DelegateListAdapter<Statistic>, holder: RecyclerView.ViewHolder, item: Statistic, position: Int) {
        (holder as StatisticViewHolder).binding(item)
    }
}
