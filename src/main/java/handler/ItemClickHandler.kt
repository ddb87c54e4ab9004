package handler

import android.view.View
import audience.AudienceViewHolder

/** A click on an audience row: the row's listener gets the row and its audience. */
class ItemClickHandler(@JvmField val kind: Int, @JvmField val holder: AudienceViewHolder, @JvmField val item: Any?) :
    View.OnClickListener {

    override fun onClick(view: View) {
        holder.listener.onItemAction(holder.bindingAdapterPosition, view, item)
    }
}
