package app.groupchat

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.spotlight.SpotlightDataView
import app.store2.DiffCallback
import friends.model.FriendUserDataView

/**
 * The spotlight list: a row a category, its name in the category's theme colour above the names of
 * its first three users. A tap on a user hands the user, the row's position and the user's place
 * in the row (1 to 3) to [onUserClick].
 */
class SpotlightAdapter(private val onUserClick: (FriendUserDataView, Int, Int) -> Unit) :
    ListAdapter<SpotlightDataView, SpotlightAdapter.RowHolder>(
        DiffCallback<SpotlightDataView> { old, new -> old.categoryName == new.categoryName }
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder = RowHolder(LinearLayout(parent.context))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = getItem(position)
        holder.category.text = item.categoryName
        holder.category.setTextColor(Color.parseColor(item.themeColor))
        holder.users.forEachIndexed { slot, view ->
            val user = item.users.getOrNull(slot)
            view.visibility = if (user != null) View.VISIBLE else View.GONE
            view.text = user?.name
            if (user == null) {
                view.setOnClickListener(null)
            } else {
                // The position is read at tap time, so it follows moves since this bind.
                view.setOnClickListener { onUserClick(user, holder.absoluteAdapterPosition, slot + 1) }
            }
        }
    }

    /** A row's views, made in code: the category name above one text a user. */
    class RowHolder(row: LinearLayout) : RecyclerView.ViewHolder(row) {
        val category = TextView(row.context)
        val users = List(3) { TextView(row.context) }

        init {
            row.orientation = LinearLayout.VERTICAL
            row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            row.addView(category)
            users.forEach { row.addView(it) }
        }
    }
}
