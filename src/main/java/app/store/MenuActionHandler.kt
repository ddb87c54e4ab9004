/*
 * Supplies the toolbar menu for four store screens, chosen by kind: 0 for cart and orders, 1 for
 * sharing an invoice, 2 for product search, and any other value for saving an address.
 * onCreateMenu inflates the matching menu resource and, for search, attaches a
 * SearchQueryListener. onMenuItemSelected casts target to the screen type that kind expects, then
 * routes taps to a login prompt, a navigation command or a view model event. The kind must match
 * the target's real type, or the casts throw ClassCastException.
 */
package app.store

import dbl.play.R

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuProvider
import androidx.fragment.app.FragmentActivity
import app.events2.AndroidUiUtils
import app.result.ShippingAddressFragment
import app.store.invoice.DownloadInvoiceEvent
import app.store.invoice.InvoiceFragment
import app.store.invoice.InvoiceState
import app.store.invoice.ItemViewModel
import app.store.request.Cart as CartRoute
import app.store.request.CreateShippingAddress as CreateShippingAddressRoute
import app.store.request.MyOrder as MyOrderRoute
import app.store2.SearchQueryListener
import prefs.AuthSessionManager
import store.search.StoreProductSearchFragment

/**
 * kind and target must agree: 0 expects a FragmentActivity, 1 an InvoiceFragment, 2 a
 * StoreProductSearchFragment and any other value a ShippingAddressFragment.
 */
class MenuActionHandler(private val kind: Int, private val target: Any) : MenuProvider {

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        when (kind) {
            0 -> {
                menuInflater.inflate(R.menu.cart_menu, menu)
            }
            1 -> {
                menuInflater.inflate(R.menu.invoice_menu, menu)
            }
            2 -> {
                menuInflater.inflate(R.menu.search_menu, menu)

                // Setup search view
                val item = menu.findItem(R.id.app_bar_search)
                // The search menu item must declare an appcompat SearchView as its action view, or
                // this cast fails.
                val searchView = item.actionView as SearchView
                searchView.apply {
                    // Int.MAX_VALUE removes the width cap so the field can stretch across the
                    // toolbar.
                    maxWidth = Int.MAX_VALUE
                    // Opening expanded and turning off iconified-by-default keeps the text field
                    // showing, and requestFocus puts the cursor in it.
                    isIconified = false
                    setIconifiedByDefault(false)
                    requestFocus()
                    setOnQueryTextListener(
                        SearchQueryListener(target as StoreProductSearchFragment)
                    )
                }
            }
            else -> {
                menuInflater.inflate(R.menu.create_address_menu, menu)
            }
        }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (kind) {
            0 -> {
                val activity = target as FragmentActivity
                when (menuItem.itemId) {
                    R.id.cart -> {
                        // Signed-out users get the confirm dialog instead of the cart screen;
                        // my_order uses the same gate.
                        if (!AuthSessionManager.isLoggedIn()) {
                            AndroidUiUtils.showConfirmDialog(activity, null)
                        } else {
                            app.deeplink.BasePlayerController.sendCommand(CartRoute(activity))
                        }
                    }
                    R.id.my_order -> {
                        if (!AuthSessionManager.isLoggedIn()) {
                            AndroidUiUtils.showConfirmDialog(activity, null)
                        } else {
                            app.deeplink.BasePlayerController.sendCommand(MyOrderRoute(activity))
                        }
                    }
                }
            }
            1 -> {
                if (menuItem.itemId == R.id.action_share) {
                    val fragment = target as InvoiceFragment
                    val viewModel = fragment.viewModel
                    // The current state must be an InvoiceState; a missing order or invoice URL
                    // makes the share tap do nothing.
                    val state = viewModel.currentState as InvoiceState
                    val invoiceUrl = state.order?.invoiceUrl
                    if (invoiceUrl != null) {
                        // Sharing goes through the view model as a DownloadInvoiceEvent that
                        // carries the URL, not by acting here.
                        viewModel.setEvent(DownloadInvoiceEvent(invoiceUrl))
                    }
                }
            }
            2 -> {
                // Handled by the search view's query listener
            }
            else -> {
                if (menuItem.itemId == R.id.action_save) {
                    val fragment = target as ShippingAddressFragment
                    // context is null once the fragment is detached, and then the save tap does
                    // nothing.
                    val context = fragment.context
                    if (context != null) {
                        app.deeplink.BasePlayerController.sendCommand(CreateShippingAddressRoute(context))
                    }
                }
            }
        }
        // Only ids from the menu this provider inflated count as handled; others reach the host.
        return when (kind) {
            0 -> menuItem.itemId == R.id.cart || menuItem.itemId == R.id.my_order
            1 -> menuItem.itemId == R.id.action_share
            // The search item counts as handled even though this method takes no action for it, so
            // the host never receives it.
            2 -> menuItem.itemId == R.id.app_bar_search
            else -> menuItem.itemId == R.id.action_save
        }
    }

    /**
     * Both hooks are empty, so the menu stays as inflated.
     */
    override fun onPrepareMenu(menu: Menu) {}
    override fun onMenuClosed(menu: Menu) {}

    private fun Menu.emptyMenuHookA() {}
    private fun Menu.emptyMenuHookB() {}
    private fun Menu.emptyMenuHookC() {}
    private fun Menu.emptyMenuHookD() {}
    private fun Menu.emptyMenuHookE() {}
    private fun Menu.emptyMenuHookF() {}
    private fun Menu.emptyMenuHookG() {}
    private fun Menu.emptyMenuHookH() {}
}
