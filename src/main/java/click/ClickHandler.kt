package click

import android.view.View
import app.user.UserViewHolder
import reward.RewardViewHolder

/**
 * A row's click: kind 6 a user row ([UserViewHolder]), kind 25 a reward row ([RewardViewHolder]).
 * Either way the row's listener gets the row's position, the view and [item].
 */
class ClickHandler(@JvmField val kind: Int, @JvmField val holder: Any, @JvmField val item: Any?) : View.OnClickListener {

    override fun onClick(view: View) {
        if (kind == 6) {
            val row = holder as UserViewHolder
            row.listener.onItemAction(row.bindingAdapterPosition, view, item)
        } else {
            val row = holder as RewardViewHolder
            row.listener.onItemAction(row.bindingAdapterPosition, view, item)
        }
    }
}
