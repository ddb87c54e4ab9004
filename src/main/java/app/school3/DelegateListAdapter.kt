package app.school3

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import addson.purchase.StateReducer
import app.detail.ComposeItemRenderer
import app.di.ServiceFactoryLambda
import app.school.IdHolder

/**
 * The school's votes list: a year Header row (view type 0) above its Vote rows (type 1). Rows are
 * made by ServiceFactoryLambda(17), typed by StateReducer(18) and bound by ComposeItemRenderer(9),
 * which opens a vote through [fragment].
 */
class DelegateListAdapter(fragment: SchoolVotesFragment) :
    ListAdapter<IdHolder, RecyclerView.ViewHolder>(SameRow) {

    private val createHolder = ServiceFactoryLambda(17)
    private val typeOf = StateReducer(18)
    private val binder = ComposeItemRenderer(9, fragment)

    override fun getItemViewType(position: Int): Int = typeOf(getItem(position)) as Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createHolder(parent, viewType) as RecyclerView.ViewHolder

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        binder(this, holder, getItem(position), position)
    }

    /** Rows of one class with one id are one row; a data class row is unchanged when equal. */
    object SameRow : DiffUtil.ItemCallback<IdHolder>() {
        override fun areItemsTheSame(oldItem: IdHolder, newItem: IdHolder): Boolean =
            oldItem.javaClass == newItem.javaClass && oldItem.id == newItem.id

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: IdHolder, newItem: IdHolder): Boolean = oldItem == newItem
    }
}
