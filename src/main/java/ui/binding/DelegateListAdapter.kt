/*
 * A ListAdapter that passes holder creation, binding and optional view typing to lambdas given at
 * construction. Its rows come from the list last submitted through the diff callback.
 */
package ui.binding

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class DelegateListAdapter<T: Any>(
    diffCallback: DiffUtil.ItemCallback<T>,
    private val createHolder: (ViewGroup, Int) -> RecyclerView.ViewHolder,
    private val binder: (DelegateListAdapter<T>, RecyclerView.ViewHolder, T, Int) -> Unit,
    private val typeOf: ((T) -> Int)? = null,
) : ListAdapter<T, RecyclerView.ViewHolder>(diffCallback) {
    override fun getItemCount() = currentList.size
    override fun getItemViewType(position: Int): Int {
        // Without typeOf, every row falls back to the default view type, so createHolder sees the
        // same type for all rows.
        return typeOf?.invoke(currentList[position]) ?: super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val value = currentList[position]
        // The binder also receives the adapter itself, for example to reach currentList.
        binder(this, holder, value, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent, viewType)
    }
}
