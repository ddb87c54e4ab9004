/*
 * Reacts to popup-menu picks for one Address: make it the default, delete it after a confirmation,
 * or open an edit dialog. Every branch casts handler.fragment to ShippingAddressFragment, and
 * delete and edit do nothing while that fragment has no context.
 */
package app.chat.ui

import dbl.play.R

import android.app.AlertDialog
import android.view.MenuItem
import android.view.Window
import android.widget.PopupMenu
import androidx.lifecycle.viewModelScope
import app.address.ShippingAddressActions
import app.dialog.openDialog
import app.store.request.UpdateShippingAddressRequest as ShippingAddressEditDialog
import app.result.Address
import app.result.ShippingAddressFragment
import app.result.setDefaultAddress
import kotlinx.coroutines.launch

class ChatMenuClickListener(private val handler: ShippingAddressActions, private val messageItem: Address) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.item_set_default_shipping_address -> {
                val viewModel = (handler.fragment as ShippingAddressFragment).viewModel
                // setDefaultAddress runs in a coroutine in the view model's scope, so this handler
                // returns without waiting for it and the work is tied to the view model's
                // lifetime.
                viewModel.viewModelScope.launch {
                    viewModel.setDefaultAddress(messageItem)
                }
            }
            R.id.item_delete_shipping_address -> {
                val fragment = handler.fragment as ShippingAddressFragment
                // Deletion is wrapped in a lambda so it runs only from the positive button, and
                // dismissing the dialog leaves the address in place.
                val onConfirm = { fragment.deleteAddress(messageItem) }
                val context = fragment.context
                if (context != null) {
                    val message = fragment.getString(2114322490)
                    // Title-less confirmation dialog; the action runs on the positive button
                    val builder = AlertDialog.Builder(context).setMessage(message)
                    builder.setPositiveButton(2131951762) { _, _ -> onConfirm() }
                    val dialog = builder.create()
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.show()
                }
            }
            R.id.item_edit_shipping_address -> {
                val fragment = handler.fragment as ShippingAddressFragment
                val context = fragment.context
                if (context != null) {
                    openDialog(ShippingAddressEditDialog(context, messageItem.id))
                }
            }
        }
        // Returns true for every item, including ids not matched above, so the click always counts
        // as handled.
        return true
    }
}
