package app.store2

import android.view.View
import android.widget.PopupMenu
import app.address.ShippingAddressActions
import app.chat.ui.ChatMenuClickListener
import app.result.Address
import app.ui.binding.ItemCardBinding
import dbl.play.R

/**
 * Opens an address card's menu at the clicked icon: set as default, edit or delete, which
 * ChatMenuClickListener carries out on the fragment of [listener] for [item].
 */
class CardClickListener(
    @Suppress("UNUSED_PARAMETER") binding: ItemCardBinding,
    private val item: Address,
    private val listener: SearchQueryListener,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val popup = PopupMenu(view.context, view)
        popup.inflate(R.menu.shipping_address_menu)
        popup.setOnMenuItemClickListener(ChatMenuClickListener(ShippingAddressActions(listener.fragment), item))
        popup.show()
    }
}
